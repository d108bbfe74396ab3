/*
 * Binds the activity_print_order_details layout, a LinearLayout root, to nineteen typed fields:
 * one image view, one LinearLayout, one HintLayout, three AppCompatTextViews and thirteen
 * TextViews. inflate creates the layout and delegates to bind, and bind looks up every id,
 * throwing on the first one it cannot find. Field names are camelCase while several layout ids are
 * snake_case, so the id that bind searches for does not always match its field's spelling.
 */
package com.tcc.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tcc.services.R;
import com.tcc.widget.layout.HintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are built only through bind, whether called directly or through inflate, so a
 * constructed binding always has every view present.
 */
public final class ActivityPrintOrderDetailsBinding implements ViewBinding {
    /**
     * Must be a LinearLayout because bind casts the incoming view to it. Any other root type fails
     * with ClassCastException once all lookups pass.
     */
    private final LinearLayout rootView;
    /**
     * Filled from R.id.iv_arrow_go_home. Like llPrintCountView, tvCarNumber, tvDriverName,
     * tvInsurancePrice, tvPrintCount, tvStudentName, tvTitcketPrice and tvTotalPrice, its layout
     * id is written in snake_case, so renaming either side means searching for the other spelling.
     */
    public final AppCompatImageView ivArrowGoHome;
    public final LinearLayout llPrintCountView;
    /**
     * HintLayout is a project widget rather than a platform one, so the layout must declare that
     * exact class or a subclass under mHintLayout for the typed lookup to pass.
     */
    public final HintLayout mHintLayout;
    public final TextView tvCarNumber;
    public final TextView tvCarStartTime;
    public final TextView tvDepartureTime;
    public final TextView tvDriverName;
    public final AppCompatTextView tvEndPointName;
    public final TextView tvInsurancePrice;
    public final TextView tvLineEndStationName;
    public final TextView tvLineStartStationName;
    public final TextView tvPrintCount;
    public final TextView tvPrintTicket;
    public final AppCompatTextView tvShiftNum;
    public final AppCompatTextView tvStartPointName;
    public final TextView tvStudentName;
    public final TextView tvTitcketPrice;
    public final TextView tvTotalPrice;
    public final TextView tvTripTime;

    /**
     * Plain field assignment with no checks; bind is where non-null is guaranteed.
     */
    private ActivityPrintOrderDetailsBinding(final LinearLayout rootView, final AppCompatImageView ivArrowGoHome, final LinearLayout llPrintCountView, final HintLayout mHintLayout, final TextView tvCarNumber, final TextView tvCarStartTime, final TextView tvDepartureTime, final TextView tvDriverName, final AppCompatTextView tvEndPointName, final TextView tvInsurancePrice, final TextView tvLineEndStationName, final TextView tvLineStartStationName, final TextView tvPrintCount, final TextView tvPrintTicket, final AppCompatTextView tvShiftNum, final AppCompatTextView tvStartPointName, final TextView tvStudentName, final TextView tvTitcketPrice, final TextView tvTotalPrice, final TextView tvTripTime) {
        this.rootView = rootView;
        this.ivArrowGoHome = ivArrowGoHome;
        this.llPrintCountView = llPrintCountView;
        this.mHintLayout = mHintLayout;
        this.tvCarNumber = tvCarNumber;
        this.tvCarStartTime = tvCarStartTime;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDriverName = tvDriverName;
        this.tvEndPointName = tvEndPointName;
        this.tvInsurancePrice = tvInsurancePrice;
        this.tvLineEndStationName = tvLineEndStationName;
        this.tvLineStartStationName = tvLineStartStationName;
        this.tvPrintCount = tvPrintCount;
        this.tvPrintTicket = tvPrintTicket;
        this.tvShiftNum = tvShiftNum;
        this.tvStartPointName = tvStartPointName;
        this.tvStudentName = tvStudentName;
        this.tvTitcketPrice = tvTitcketPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTripTime = tvTripTime;
    }

    /**
     * Returns the LinearLayout root with its concrete type, the same view passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Walks the nineteen ids in a fixed order, each lookup nested inside the previous null check,
     * and records each id in the local id before trying it. The first null drops control past
     * every later lookup to the throw, so only a fully populated tree reaches the constructor.
     */
    public static ActivityPrintOrderDetailsBinding bind(final View view) {
        // Pre-set so the error path can name R.id.iv_arrow_go_home if the first lookup already
        // fails.
        int id = R.id.iv_arrow_go_home;
        // A view of the wrong class under this id causes ClassCastException from the generic
        // findViewById, which is distinct from the missing-view path below. The same applies to
        // every later lookup.
        final AppCompatImageView appCompatImageView = view.findViewById(R.id.iv_arrow_go_home);
        if (appCompatImageView != null) {
            id = R.id.ll_print_count_view;
            final LinearLayout linearLayout = view.findViewById(R.id.ll_print_count_view);
            if (linearLayout != null) {
                id = R.id.mHintLayout;
                final HintLayout hintLayout = view.findViewById(R.id.mHintLayout);
                if (hintLayout != null) {
                    id = R.id.tv_car_number;
                    final TextView textView = view.findViewById(R.id.tv_car_number);
                    if (textView != null) {
                        // Here the id stays camelCase, unlike tv_car_number just above; both
                        // spellings appear in this layout.
                        id = R.id.tvCarStartTime;
                        final TextView textView2 = view.findViewById(R.id.tvCarStartTime);
                        if (textView2 != null) {
                            id = R.id.tvDepartureTime;
                            final TextView textView3 = view.findViewById(R.id.tvDepartureTime);
                            if (textView3 != null) {
                                id = R.id.tv_driver_name;
                                final TextView textView4 = view.findViewById(R.id.tv_driver_name);
                                if (textView4 != null) {
                                    id = R.id.tvEndPointName;
                                    final AppCompatTextView appCompatTextView = view.findViewById(R.id.tvEndPointName);
                                    if (appCompatTextView != null) {
                                        id = R.id.tv_insurance_price;
                                        final TextView textView5 = view.findViewById(R.id.tv_insurance_price);
                                        if (textView5 != null) {
                                            id = R.id.tvLineEndStationName;
                                            final TextView textView6 = view.findViewById(R.id.tvLineEndStationName);
                                            if (textView6 != null) {
                                                id = R.id.tvLineStartStationName;
                                                final TextView textView7 = view.findViewById(R.id.tvLineStartStationName);
                                                if (textView7 != null) {
                                                    id = R.id.tv_print_count;
                                                    final TextView textView8 = view.findViewById(R.id.tv_print_count);
                                                    if (textView8 != null) {
                                                        id = R.id.tvPrintTicket;
                                                        final TextView textView9 = view.findViewById(R.id.tvPrintTicket);
                                                        if (textView9 != null) {
                                                            id = R.id.tvShiftNum;
                                                            final AppCompatTextView appCompatTextView2 = view.findViewById(R.id.tvShiftNum);
                                                            if (appCompatTextView2 != null) {
                                                                id = R.id.tvStartPointName;
                                                                final AppCompatTextView appCompatTextView3 = view.findViewById(R.id.tvStartPointName);
                                                                if (appCompatTextView3 != null) {
                                                                    id = R.id.tv_student_name;
                                                                    final TextView textView10 = view.findViewById(R.id.tv_student_name);
                                                                    if (textView10 != null) {
                                                                        id = R.id.tv_titcket_price;
                                                                        final TextView textView11 = view.findViewById(R.id.tv_titcket_price);
                                                                        if (textView11 != null) {
                                                                            id = R.id.tv_total_price;
                                                                            final TextView textView12 = view.findViewById(R.id.tv_total_price);
                                                                            if (textView12 != null) {
                                                                                id = R.id.tvTripTime;
                                                                                final TextView textView13 = view.findViewById(R.id.tvTripTime);
                                                                                if (textView13 != null) {
                                                                                    // Argument positions follow the constructor's
                                                                                    // parameter list exactly. Many parameters are plain
                                                                                    // TextView, so a misordered argument would still
                                                                                    // compile and bind the wrong view.
                                                                                    return new ActivityPrintOrderDetailsBinding((LinearLayout)view, appCompatImageView, linearLayout, hintLayout, textView, textView2, textView3, textView4, appCompatTextView, textView5, textView6, textView7, textView8, textView9, appCompatTextView2, appCompatTextView3, textView10, textView11, textView12, textView13);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tv_print_count is found but tvPrintTicket is missing, id is
        // R.id.tvPrintTicket, and the message ends with a resource name of the form
        // package:id/tvPrintTicket.
        final String resourceName = view.getResources().getResourceName(id);
        // The NullPointerException carries the resource name rather than the numeric id, which
        // makes the missing view readable in a stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent is given, so the root's layout params are not resolved against any container at
     * inflation time.
     */
    public static ActivityPrintOrderDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told never to attach, and attaching is done here with addView, so bind
     * always receives the LinearLayout root rather than viewGroup. A null viewGroup with
     * attachToParent true fails at addView.
     */
    public static ActivityPrintOrderDetailsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_print_order_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after the root may already sit in viewGroup, so a failure here leaves it
        // attached.
        return bind(inflate);
    }
}
