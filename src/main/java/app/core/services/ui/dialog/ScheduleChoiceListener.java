package app.core.services.ui.dialog;

/**
 * The ticket kind picked in {@link ScheduleChoiceDialog}.
 */
public interface ScheduleChoiceListener {

    /**
     * 定制/学生班车
     */
    void onCustomized();

    /**
     * 定期班车
     */
    void onRegular();
}
