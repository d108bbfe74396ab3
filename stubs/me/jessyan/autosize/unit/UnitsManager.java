package me.jessyan.autosize.unit;

// Stands in for AndroidAutoSize's unit settings (me.jessyan.autosize.unit.UnitsManager).

public class UnitsManager {
    /**
     * Nothing here reads these flags, unlike in AndroidAutoSize.
     */
    private boolean supportDP = true;
    private boolean supportSP = true;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
