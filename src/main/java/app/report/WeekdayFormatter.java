package app.report;

import java.util.Calendar;

public final class WeekdayFormatter {
    public static final WeekdayFormatter INSTANCE = new WeekdayFormatter();

    public final String getWeekdayName() {
        Calendar calendar = Calendar.getInstance();
        // The device zone decides the day, as it does for the date shown beside it.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "星期日";
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
        }
        // Fallback for any value outside SUNDAY to SATURDAY.
        return "";
    }
}
