/*
 * Binds the dialog_ticket_type layout: a LinearLayout root holding two LinearLayout options,
 * typeRegular and typeStudent. bind finds both in that order and throws a NullPointerException
 * naming the first ID it cannot find. Both inflate overloads inflate without attaching, attach on
 * request, then pass the view to bind.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tcc.services.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTicketTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout typeRegular;

  @NonNull
  public final LinearLayout typeStudent;

  private DialogTicketTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeRegular, @NonNull LinearLayout typeStudent) {
    this.rootView = rootView;
    this.typeRegular = typeRegular;
    this.typeStudent = typeStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches when attachToParent is
    // true and requires a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_ticket_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both options are the same view type, so the lookup order alone decides which one is
      // reported when both are absent: type_regular comes first.
      id = R.id.type_regular;
      LinearLayout typeRegular = rootView.findViewById(id);
      if (typeRegular == null) {
        break missingId;
      }

      id = R.id.type_student;
      LinearLayout typeStudent = rootView.findViewById(id);
      if (typeStudent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogTicketTypeBinding((LinearLayout) rootView, typeRegular, typeStudent);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
