// A small stand-in for the material-calendarview 2.x library (com.prolificinteractive.materialcalendarview),
// with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.R;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * A month calendar: a top bar (previous arrow, title, next arrow), a week-day header and six weeks of
 * day cells, days of the neighbouring months included. Cells are as tall as they are wide. A tap on
 * an enabled day selects it (one day at a time); days outside the minimum and maximum dates and days
 * a decorator disables can't be tapped. The arrows page one month and stop at the months of the
 * minimum and maximum dates.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Title animation orientation: the new title slides in from above or below.
     */
    public static final int VERTICAL = 1;

    private final AppCompatImageButton previous;
    private final AppCompatImageButton next;
    private final Drawable leftArrow;
    private final Drawable rightArrow;
    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout[] weeks = new LinearLayout[6];

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private TitleFormatter titleFormatter = day -> YearMonth.from(day.getDate()).toString();
    private WeekDayFormatter weekDayFormatter = DayOfWeek::toString;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private int titleAnimationOrientation;
    private boolean dynamicHeight;

    private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    private LocalDate minimumDate;
    private LocalDate maximumDate;
    private YearMonth month = YearMonth.now();
    private CalendarDay selectedDate;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        leftArrow = AppCompatResources.getDrawable(context, R.drawable.material_ic_keyboard_arrow_left_black_24dp);
        rightArrow = AppCompatResources.getDrawable(context, R.drawable.material_ic_keyboard_arrow_right_black_24dp);
        previous = arrow("previous", leftArrow, -1);
        next = arrow("next", rightArrow, 1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.addView(previous);
        topBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(next);
        addView(topBar);

        weekDays = row();
        for (int i = 0; i < weeks.length; i++) {
            weeks[i] = row();
            for (int j = 0; j < 7; j++) {
                weeks[i].getChildAt(j).setOnClickListener(cell -> onDayClicked((CalendarDay) cell.getTag()));
            }
        }
        render();
    }

    /**
     * The arrows carry the ids the app looks them up by (R.id.previous, R.id.next).
     */
    private AppCompatImageButton arrow(String id, Drawable drawable, int months) {
        AppCompatImageButton button = new AppCompatImageButton(getContext());
        button.setId(getResources().getIdentifier(id, "id", getContext().getPackageName()));
        button.setImageDrawable(drawable);
        button.setBackground(null);
        button.setOnClickListener(v -> showMonth(month.plusMonths(months)));
        return button;
    }

    /**
     * Adds a row of seven square cells.
     */
    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            cell.setGravity(Gravity.CENTER);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row);
        return row;
    }

    private void render() {
        title.setText(titleFormatter.format(CalendarDay.from(month.atDay(1))));
        for (int i = 0; i < 7; i++) {
            ((TextView) weekDays.getChildAt(i)).setText(weekDayFormatter.format(firstDayOfWeek.plus(i)));
        }

        LocalDate day = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        // With dynamic height only the weeks that hold days of the month are shown.
        long rows = dynamicHeight ? ChronoUnit.DAYS.between(day, month.atEndOfMonth()) / 7 + 1 : weeks.length;
        for (int i = 0; i < weeks.length; i++) {
            weeks[i].setVisibility(i < rows ? VISIBLE : GONE);
            for (int j = 0; j < 7; j++, day = day.plusDays(1)) {
                renderDay((TextView) weeks[i].getChildAt(j), CalendarDay.from(day));
            }
        }

        previous.setEnabled(minimumDate == null || month.isAfter(YearMonth.from(minimumDate)));
        previous.setAlpha(previous.isEnabled() ? 1f : 0.1f);
        next.setEnabled(maximumDate == null || month.isBefore(YearMonth.from(maximumDate)));
        next.setAlpha(next.isEnabled() ? 1f : 0.1f);
    }

    private void renderDay(TextView cell, CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }

        SpannableString label = new SpannableString(String.valueOf(day.getDate().getDayOfMonth()));
        for (Object span : facade.spans) {
            label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(label);

        Drawable background = copy(facade.background);
        if (facade.selection != null && day.equals(selectedDate)) {
            background = background == null ? copy(facade.selection)
                    : new LayerDrawable(new Drawable[] {copy(facade.selection), background});
        }
        cell.setBackground(background);

        boolean outOfRange = (minimumDate != null && day.getDate().isBefore(minimumDate))
                || (maximumDate != null && day.getDate().isAfter(maximumDate));
        cell.setEnabled(!facade.daysDisabled && !outOfRange);
        cell.setTag(day);
    }

    /**
     * Each cell gets its own copy: a drawable draws in one view only.
     */
    private Drawable copy(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable(getResources());
    }

    private void onDayClicked(CalendarDay day) {
        // A day of the previous or next month turns the page to it first.
        showMonth(YearMonth.from(day.getDate()));
        setSelectedDate(day);
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    /**
     * Pages stop at the months of the minimum and maximum dates.
     */
    private YearMonth clamp(YearMonth shown) {
        if (minimumDate != null && shown.isBefore(YearMonth.from(minimumDate))) {
            return YearMonth.from(minimumDate);
        }
        if (maximumDate != null && shown.isAfter(YearMonth.from(maximumDate))) {
            return YearMonth.from(maximumDate);
        }
        return shown;
    }

    private void showMonth(YearMonth target) {
        YearMonth shown = clamp(target);
        if (shown.equals(month)) {
            return;
        }
        int direction = shown.isAfter(month) ? 1 : -1;
        if (titleAnimationOrientation == VERTICAL) {
            title.setTranslationY(direction * title.getHeight());
        } else {
            title.setTranslationX(direction * title.getWidth());
        }
        title.animate().translationX(0).translationY(0);

        month = shown;
        render();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, getCurrentDate());
        }
    }

    public void setTitleAnimationOrientation(int orientation) {
        titleAnimationOrientation = orientation;
    }

    /**
     * This calendar has no swipe paging to turn on or off; the arrows always page.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
    }

    /**
     * Off: always six weeks. On: only the weeks that hold days of the month shown.
     */
    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeight = enabled;
        render();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        render();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        render();
    }

    public Drawable getLeftArrow() {
        return leftArrow;
    }

    public Drawable getRightArrow() {
        return rightArrow;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /**
     * Selects the day without telling the date listener and without turning the page.
     */
    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        render();
    }

    /**
     * The first day of the month shown.
     */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month.atDay(1));
    }

    /**
     * Shows the month of the day, or the nearest month in the range.
     */
    public void setCurrentDate(CalendarDay day) {
        showMonth(YearMonth.from(day.getDate()));
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        this.decorators.addAll(decorators);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        addDecorators(Arrays.asList(decorators));
    }

    /**
     * Asks every decorator again about every day shown.
     */
    public void invalidateDecorators() {
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public StateBuilder newState() {
        return new StateBuilder();
    }

    /**
     * Settings that take effect together on commit(). Those not set take their defaults: weeks from
     * Sunday, no minimum or maximum date, week-day header shown.
     */
    public class StateBuilder {

        private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
        private LocalDate minimumDate;
        private LocalDate maximumDate;
        private boolean showWeekDays = true;

        /**
         * Only CalendarMode.MONTHS exists here.
         */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            return this;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maximumDate = date;
            return this;
        }

        public StateBuilder setShowWeekDays(boolean show) {
            showWeekDays = show;
            return this;
        }

        /**
         * The month shown is moved into the new range if it lies outside it.
         */
        public void commit() {
            MaterialCalendarView view = MaterialCalendarView.this;
            view.firstDayOfWeek = firstDayOfWeek;
            view.minimumDate = minimumDate;
            view.maximumDate = maximumDate;
            month = clamp(month);
            weekDays.setVisibility(showWeekDays ? VISIBLE : GONE);
            render();
        }
    }
}
