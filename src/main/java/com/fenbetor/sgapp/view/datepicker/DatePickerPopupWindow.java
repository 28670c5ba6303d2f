/*
 * Lets the user pick a date on up to three wheels (year, month, day) in a popup configured through
 * the nested Builder. initVariables copies the Builder's default date into currentYear,
 * currentMonth and currentDay and computes the day count. initView then fills each shown wheel and
 * registers listeners that update those fields. Choosing a year or a month recomputes the month's
 * length and rebuilds the day wheel's items, while choosing a day only stores it. The OK button
 * passes the three current values, with month and day zero-padded to two digits, to the registered
 * listener and closes the popup; Cancel only closes it.
 */
package com.fenbetor.sgapp.view.datepicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择框
 */
public class DatePickerPopupWindow extends PopupWindow implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvOk;
    /**
     * 年份数据
     */
    private List<String> yearList;
    /**
     * 月份数据
     */
    private List<String> monthList;
    /**
     * 天数数据
     */
    private List<String> dayList;
    /**
     * 当前年份
     */
    private int currentYear;
    /**
     * 当前日期
     */
    private int currentDay;
    /**
     * 当前月份
     */
    private int currentMonth;
    /**
     * 天数个数
     */
    private int dayCount;
    /**
     * 当前显示的控件个数 用于权重占比
     */
    private int weightSum;
    private Context context;
    private TextView tvTitle;
    /**
     * 选择日期回调接口
     */
    private onDateSelectCompleteListener onDateSelectCompleteListener;

    public DatePickerPopupWindow(Context context, Builder builder) {
        // initVariables must run first: it creates the lists the wheels are filled from, sets the
        // default date and computes dayCount, which the day wheel's first items use.
        initVariables(builder);
        // Not used by initVariables, but it must be set before initView, which inflates the layout
        // and reads the screen width with it.
        this.context = context;
        initView(builder);
    }

    private void initView(Builder builder) {
        final View rootView = LayoutInflater.from(context).inflate(R.layout.date_picker_popup_window, null);

        final WheelView yearWheelView = (WheelView) rootView.findViewById(R.id.wv_year_date_picker);
        final WheelView monthWheelView = (WheelView) rootView.findViewById(R.id.wv_month_date_picker);
        final WheelView dayWheelView = (WheelView) rootView.findViewById(R.id.wv_day_date_picker);
        final View viewFirst = rootView.findViewById(R.id.view_first_date_picker);
        final View viewSecond = rootView.findViewById(R.id.view_second_date_picker);
        tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel_date_picker);
        tvOk = (TextView) rootView.findViewById(R.id.tv_ok_date_picker);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title_date_picker);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvTitle.setText(builder.title);

        // weightSum counts the shown wheels before any width is set, so each shown wheel gets an
        // equal share of the screen width. A 1080px screen gives 360px per wheel with all three
        // shown and 540px with two. The divisions happen only inside the shown branches, so
        // weightSum is at least 1 whenever one runs.
        if (builder.isShowYear) {
            weightSum++;
        }

        if (builder.isShowMonth) {
            weightSum++;
        }

        if (builder.isShowDay) {
            weightSum++;
        }

        if (builder.isShowYear) {
            yearWheelView.setDividerColor(builder.dividerColor);
            yearWheelView.setTextColor(builder.textColor);
            yearWheelView.setOffset(1);
            // One entry per year from minYear to maxYear inclusive; the defaults give 201 entries,
            // and a minYear above maxYear adds none.
            for (int i = builder.minYear; i <= builder.maxYear; i++) {
                yearList.add(String.valueOf(i));
            }
            yearWheelView.setItems(yearList);
            yearWheelView.setOnWheelViewListener(
                    new WheelView.OnWheelViewListener() {
                        @Override
                        public void onSelected(int selectedIndex, String item) {
                            // The wheel text is parsed back to a number, which round-trips because
                            // the items were built with String.valueOf.
                            currentYear = Integer.valueOf(item);
                            // February's length depends on the year, so the day list follows it.
                            calculDayCount();
                            dayList.clear();
                            for (int i = 1; i <= dayCount; i++) {
                                dayList.add(String.valueOf(i));
                            }
                            dayWheelView.setItems(dayList);
                        }
                    }
            );
            // The selection index is the year's offset from minYear; for example, 2024 with
            // minYear 1900 selects index 124.
            yearWheelView.setSeletion(currentYear - builder.minYear);
            yearWheelView.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / weightSum;
        } else {
            yearWheelView.setVisibility(View.GONE);
            // viewFirst is hidden when either the year wheel or the month wheel is hidden;
            // viewSecond is hidden only when the day wheel is hidden.
            viewFirst.setVisibility(View.GONE);
        }

        if (builder.isShowMonth) {
            monthWheelView.setDividerColor(builder.dividerColor);
            monthWheelView.setTextColor(builder.textColor);
            monthWheelView.setOffset(1);
            for (int i = 1; i <= 12; i++) {
                monthList.add(String.valueOf(i));
            }
            monthWheelView.setItems(monthList);
            monthWheelView.setOnWheelViewListener(
                    new WheelView.OnWheelViewListener() {
                        @Override
                        public void onSelected(int selectedIndex, String item) {
                            // The day wheel's items are rebuilt here even when it is hidden, since
                            // dayWheelView and dayList exist whatever isShowDay is.
                            currentMonth = Integer.valueOf(item);

                            calculDayCount();

                            // 设置天数
                            dayList.clear();
                            for (int i = 1; i <= dayCount; i++) {
                                dayList.add(String.valueOf(i));
                            }
                            dayWheelView.setItems(dayList);
                        }
                    }
            );
            // Months are listed from 1, so month 1 maps to index 0.
            monthWheelView.setSeletion(currentMonth - 1);
            monthWheelView.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / weightSum;
        } else {
            monthWheelView.setVisibility(View.GONE);
            viewFirst.setVisibility(View.GONE);
        }

        if (builder.isShowDay) {
            dayWheelView.setDividerColor(builder.dividerColor);
            dayWheelView.setTextColor(builder.textColor);
            dayWheelView.setOffset(1);
            // Uses the dayCount computed from the default date in initVariables; for example, a
            // default in February 2023 gives 28 entries.
            for (int i = 1; i <= dayCount; i++) {
                dayList.add(String.valueOf(i));
            }
            dayWheelView.setItems(dayList);
            dayWheelView.setOnWheelViewListener(
                    new WheelView.OnWheelViewListener() {
                        @Override
                        public void onSelected(int selectedIndex, String item) {
                            // Only the day is stored; unlike the year and month handlers, no list
                            // is rebuilt.
                            currentDay = Integer.valueOf(item);
                        }
                    }
            );
            // Days are listed from 1, so the index is day minus 1; calculDayCount has already
            // lowered currentDay to the month's length.
            dayWheelView.setSeletion(currentDay - 1);
            dayWheelView.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / weightSum;
        } else {
            dayWheelView.setVisibility(View.GONE);
            viewSecond.setVisibility(View.GONE);
        }


        // Together with the background drawable below, focusable and outside-touchable let a touch
        // outside the popup close it.
        setTouchable(true); // 设置popupwindow可点击
        setFocusable(true); // 设置popupwindow获取焦点
        setOutsideTouchable(true); // 设置popupwindow外部可点击
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); // 设置宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置高
        setAnimationStyle(R.style.pop_add_ainm); // 设置动画
        ColorDrawable dw = new ColorDrawable(
                context.getResources().getColor(R.color.black_transparent));
        setBackgroundDrawable(dw);
        setContentView(rootView);
    }

    /**
     * 计算天数
     */
    private void calculDayCount() {
        // 计算天数
        if (currentMonth == 1 || currentMonth == 3
                || currentMonth == 5 || currentMonth == 7
                || currentMonth == 8 || currentMonth == 10
                || currentMonth == 12) {
            // Months 1, 3, 5, 7, 8, 10 and 12 have 31 days. Any other value except 2 falls to the
            // 30-day branch, including values outside 1-12.
            dayCount = 31;
        } else if (currentMonth == 2) {
            // Leap-year rule: 2024 is divisible by 4 and not by 100, so it gets 29; 1900 is
            // divisible by 100 but not by 400, so it gets 28; 2000 is divisible by 400, so it gets
            // 29.
            if ((currentYear % 4 == 0 && currentYear % 100 != 0)
                    || currentYear % 400 == 0) {
                dayCount = 29;
            } else {
                dayCount = 28;
            }
        } else {
            dayCount = 30;
        }
        // A day past the month's end, such as the 31st after a switch to April, becomes its last day.
        currentDay = Math.min(currentDay, dayCount);
    }

    /**
     * 初始化变量
     *
     * @param builder
     */
    private void initVariables(Builder builder) {
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();
        // Starting date from the Builder; the Builder's own defaults are today's date, with the
        // month already turned into 1-12.
        currentYear = builder.defYear;
        currentDay = builder.defDay;
        currentMonth = builder.defMonth;
        // Computes dayCount and clamps the default day before initView builds the first day list.
        calculDayCount();
        // Reset here and counted up in initView once for each shown wheel.
        weightSum = 0;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and OK texts register this class as their listener, so these two ids are
        // the only cases.
        switch (v.getId()) {
            case R.id.tv_cancel_date_picker:
                dismiss();
                break;
            case R.id.tv_ok_date_picker:
                // With no listener set, OK simply closes the popup.
                if (onDateSelectCompleteListener != null) {
                    StringBuilder monthBuilder = new StringBuilder();
                    // Month and day are padded to two digits, so month 3 and day 7 become "03" and
                    // "07"; the year is passed as it is.
                    if (currentMonth < 10) {
                        monthBuilder.append("0");
                    }
                    monthBuilder.append(currentMonth);

                    StringBuilder builder = new StringBuilder();
                    if (currentDay < 10) {
                        builder.append("0");
                    }
                    builder.append(currentDay);
                    onDateSelectCompleteListener.onDateSelectComplete(String.valueOf(currentYear), monthBuilder.toString(), builder.toString());
                }
                // The popup closes after the callback, whether or not a listener is set.
                dismiss();
                break;

        }
    }

    /**
     * 日期选择回调接口
     */
    public interface onDateSelectCompleteListener {
        void onDateSelectComplete(String year, String month, String day);
    }

    /**
     * 设置选择日期回调接口
     *
     * @param onDateSelectCompleteListener
     */
    public void setOnDateSelectCompleteListener(DatePickerPopupWindow.onDateSelectCompleteListener onDateSelectCompleteListener) {
        this.onDateSelectCompleteListener = onDateSelectCompleteListener;
    }

    /**
     * 日期选择构造器
     */
    public static class Builder {
        /**
         * 上下文
         */
        private Context context;
        /**
         * 是否显示天
         */
        private boolean isShowDay;
        /**
         * 是否显示月份
         */
        private boolean isShowMonth;
        /**
         * 是否显示年份
         */
        private boolean isShowYear;
        private int minYear;
        private int maxYear;
        /**
         * 日 : 1-31
         */
        private int defDay;
        /**
         * 月 : 1-12
         */
        private int defMonth;
        /**
         * 年
         */
        private int defYear;

        /**
         * 标题
         */
        private String title;

        /**
         * 颜色
         */
        private int textColor;

        /**
         * 分割线颜色
         */
        private int dividerColor;


        /**
         * Defaults: all three wheels shown, years 1900 to 2100, today's date as the starting
         * selection, the text color set below, and the app's accent color for the dividers.
         */
        public Builder(Context context) {
            this.context = context;
            isShowDay = true;
            isShowMonth = true;
            isShowYear = true;
            minYear = 1900;
            maxYear = 2100;
            title = "设置时间";

            // 设置当前时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            defYear = calendar.get(Calendar.YEAR);
            defDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH counts from 0, so adding 1 gives 1-12, matching the month wheel and
            // calculDayCount.
            defMonth = calendar.get(Calendar.MONTH) + 1;

            textColor = 0xFF000000;
            dividerColor = context.getResources().getColor(R.color.colorAccent);
        }

        /**
         * Each setter stores one value and returns this, so calls can be chained before build.
         */
        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * Not checked against the month's length here; calculDayCount lowers it later, so day 31
         * with month 2 of 2023 becomes 28.
         */
        public Builder setDefDay(int defDay) {
            this.defDay = defDay;
            return this;
        }

        public Builder setDefMonth(int defMonth) {
            this.defMonth = defMonth;
            return this;
        }

        public Builder setDefYear(int defYear) {
            this.defYear = defYear;
            return this;
        }

        public Builder setShowDay(boolean showDay) {
            isShowDay = showDay;
            return this;
        }

        public Builder setShowMonth(boolean showMonth) {
            isShowMonth = showMonth;
            return this;
        }

        public Builder setShowYear(boolean showYear) {
            isShowYear = showYear;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /**
         * Creates the popup with the Builder's context; the popup reads the Builder's fields only
         * while it is being constructed.
         */
        public DatePickerPopupWindow build() {
            return new DatePickerPopupWindow(context, this);
        }
    }

}
