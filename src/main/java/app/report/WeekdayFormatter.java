package app.report;

import java.util.Calendar;

public final class WeekdayFormatter {
    public static final WeekdayFormatter INSTANCE = new WeekdayFormatter();

    public final String getWeekdayName() {
        Calendar calendar = Calendar.getInstance();
        // Field 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. The device zone
        // decides the day, as it does for the date shown beside it.
        switch (calendar.get(7)) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
        }
        // Fallback for any value outside 1 to 7.
        return "";
    }
}
