package com.hjq.permissions;

// Stands in for XXPermissions' result callback (com.hjq.permissions.OnPermission).

import java.util.List;

public interface OnPermission {
    /** Some or all permissions are granted; all tells which. */
    void hasPermission(List<String> granted, boolean all);

    /** Some permissions are denied; never is true when one of them may not be asked for again. */
    void noPermission(List<String> denied, boolean never);
}
