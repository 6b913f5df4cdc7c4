/*
 * Shows a bottom-anchored date-of-birth picker with year, month and day wheels, reusing the city
 * dialog layout and its province, city and area wheel ids. A shared Calendar holds the selected
 * date: each wheel's listener writes its field into it, reads the normalized date back to realign
 * the wheels, and rebuilds the day adapter to the real length of the month before notifying
 * OnChangeListener. The year wheel runs from sixty years before the current year up to the current
 * year. builder() must be called before setCancelable, setCanceledOnTouchOutside or show; the
 * confirm button reports the date through OnRightClickListener and dismisses.
 */
package com.telnono.achina.teacheryang.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.utils.ContextUtils;
import com.telnono.achina.teacheryang.widget.wheelview.OnWheelChangedListener;
import com.telnono.achina.teacheryang.widget.wheelview.WheelView;
import com.telnono.achina.teacheryang.widget.wheelview.adapter.NumericWheelAdapter;

import java.util.Calendar;

public class DataDialog {

    private Context context;
    private Dialog dialog;
    private WheelView year;
    private WheelView month;
    private WheelView day;

    
    /**
     * First year on the year wheel; year item i stands for startYear + i.
     */
    private int startYear;

    /**
     * Single holder of the picked date; getYear, getMonth, getDay and getDayOfWeek all read from
     * it.
     */
    private Calendar calendar = Calendar.getInstance();

    // Listener
    private OnChangeListener onChangeListener;
    private OnRightClickListener onRightClickListener;

    private OnWheelChangedListener onYearsChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int old_item, int year_item) {
            // Calendar is lenient by default, so keeping the old month and day can roll the date
            // forward: 29 February moved to a non-leap year becomes 1 March, and the two setters
            // then move the month and day wheels to match.
            calendar.set(Calendar.YEAR, startYear + year_item);
            setMonth(getMonth());
            setDay(getDay());
            // Rebuilt after a year change because February's length depends on the year, giving 28
            // or 29 entries.
            NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1,
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d");
            numericWheelAdapter.setLabel("");
            day.setViewAdapter(numericWheelAdapter);

            if (onChangeListener != null) {
                onChangeListener.onChange(
                        getYear(), getMonth(), getDay(), getDayOfWeek());
            }
        }

    };

    private OnWheelChangedListener onMonthsChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int old_item, int month_item) {
            // The +1 - 1 cancels out, because wheel item 0 is January and Calendar.MONTH is also
            // zero-based, so item 1 sets February. A kept day past the new month's end rolls over,
            // e.g. 31 with February in a non-leap year becomes 3 March, and setMonth then moves
            // the wheel to item 2.
            calendar.set(Calendar.MONTH, month_item + 1 - 1);
            setMonth(getMonth());
            setDay(getDay());
            // Sized for the month now held in the calendar, e.g. 30 entries for April.
            NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1,
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d");
            numericWheelAdapter.setLabel("");
            day.setViewAdapter(numericWheelAdapter);

            if (onChangeListener != null) {
                onChangeListener.onChange(getYear(), getMonth(), getDay(), getDayOfWeek());
            }
        }
    };

    private OnWheelChangedListener onDaysChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int old_item, int day_item) {
            // Day item i is day i + 1; the adapter is rebuilt with the same month length because
            // only the day changed.
            calendar.set(Calendar.DAY_OF_MONTH, day_item + 1);
            NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, 1,
                    calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d");
            numericWheelAdapter.setLabel("");
            day.setViewAdapter(numericWheelAdapter);

            if (onChangeListener != null) {
                onChangeListener.onChange(getYear(), getMonth(), getDay(), getDayOfWeek());
            }
        }
    };

    public DataDialog(Context context, OnChangeListener onChangeListener,OnRightClickListener onRightClickListener) {
        // Field initializers run before this body, so calendar still holds the current date here
        // and getYear returns the current year.
        this.startYear = getYear() - 60;
        this.context = context;
        this.onChangeListener = onChangeListener;
        this.onRightClickListener = onRightClickListener;
    }

    /**
     * Same construction and window placement as the city dialog; returns this so setters and
     * show() can be chained.
     */
    public DataDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_user_city, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(ContextUtils.getSreenWidth(context));
        initEvents(view);
        // 设置Dialog布局
        dialog.setContentView(view);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Consumes every back-key event, but dismisses only on the first ACTION_DOWN, not
                // on repeats or the ACTION_UP.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    handled = true;
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                        dialog.dismiss();
                    }
                }
                return handled;
            }
        });

        Window dialogWindow = dialog.getWindow();
        //显示位置为底部
        dialogWindow.setGravity(Gravity.BOTTOM|Gravity.LEFT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        view.findViewById(R.id.img_wrong).setOnClickListener(new CancelListener());
        view.findViewById(R.id.img_right).setOnClickListener(new RightListener());
        return this;
    }


    public DataDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public DataDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Wheels start at item 0 (startYear, 01, 01), and the calendar is set to that date.
     */
    private void initEvents(View view) {
        ((TextView)view.findViewById(R.id.tv_title)).setText("请选择生日日期");
        calendar.set(startYear, Calendar.JANUARY, 1);
        // Years
        year = (WheelView) view.findViewById(R.id.province);
        year.setVisibleItems(7);
        year.setCurrentItem(0);

        // Months
        month = (WheelView) view.findViewById(R.id.city);
        month.setVisibleItems(7);
        month.setCurrentItem(0);

        // Days
        day = (WheelView) view.findViewById(R.id.area);
        day.setVisibleItems(7);
        day.setCurrentItem(0);

        // The range ends at the current year, because startYear is sixty years before it.
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(context,
                startYear, startYear + 60);
        year.setViewAdapter(yearAdapter);
        year.setCyclic(true);
        yearAdapter.setLabel("");

        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(context,
                1, 12, "%02d");
        month.setViewAdapter(monthAdapter);
        monthAdapter.setLabel("");
        month.setCyclic(true);

        // The initial day count follows the calendar's month, January.
        int maxday_of_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context,
                1, maxday_of_month, "%02d");
        numericWheelAdapter.setLabel("");
        day.setViewAdapter(numericWheelAdapter);
        day.setCyclic(true);

        // Listeners are attached last, so the setCurrentItem and adapter calls above cannot fire
        // them before every wheel and adapter exists.
        year.addChangingListener(onYearsChangedListener);
        month.addChangingListener(onMonthsChangedListener);
        day.addChangingListener(onDaysChangedListener);


    }

    /**
     * Unlike setMonth and setDay, the argument is the wheel index itself, so 0 selects startYear,
     * not a calendar year.
     */
    public void setYear(int year_value) {
        year.setCurrentItem(year_value);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public void setMonth(int month_value) {
        // Takes a 1-based month, so 12 selects item 11.
        month.setCurrentItem(month_value - 1);
    }

    public int getMonth() {
        // Calendar.MONTH is zero-based; adding 1 gives 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public void setDay(int day_value) {
        // Takes a 1-based day of month, the same scale getDay returns.
        day.setCurrentItem(day_value - 1);
    }

    public int getDay() {
        return calendar.get(Calendar.DATE);
    }

    public int getDayOfWeek() {
        // Uses Calendar numbering, SUNDAY 1 through SATURDAY 7; getDayOfWeekCN converts it.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Maps a Calendar day-of-week constant to a single Chinese character; any value outside SUNDAY
     * to SATURDAY leaves result null.
     */
    public static String getDayOfWeekCN(int day_of_week) {
        String result = null;
        switch (day_of_week) {
            case Calendar.MONDAY:
                result = "一";
                break;
            case Calendar.TUESDAY:
                result = "二";
                break;
            case Calendar.WEDNESDAY:
                result = "三";
                break;
            case Calendar.THURSDAY:
                result = "四";
                break;
            case Calendar.FRIDAY:
                result = "五";
                break;
            case Calendar.SATURDAY:
                result = "六";
                break;
            case Calendar.SUNDAY:
                result = "日";
                break;
        }
        return result;
    }

    /**
     * Called after every wheel change with the normalized date: month 1 to 12, day of week in
     * Calendar numbering.
     */
    public interface OnChangeListener {
        void onChange(int year, int month, int day, int day_of_week);
    }

    public interface OnRightClickListener {
        void  onRightClickListener(int year, int month, int day, int day_of_week);
    }

    private class CancelListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            dissmiss();
        }
    }

    private class RightListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Either listener may be null, so this one is checked before use; the dialog is
            // dismissed either way.
            if (onRightClickListener != null) {
                onRightClickListener.onRightClickListener(
                        getYear(), getMonth(), getDay(), getDayOfWeek());
            }
            dissmiss();
        }
    }
}
