package app.report;

import java.util.Calendar;
import java.util.TimeZone;

public final class WeekdayFormatter {
    public static final WeekdayFormatter INSTANCE = new WeekdayFormatter();

    public final String getWeekdayName() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Field 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. The GMT+8 zone
        // decides the day, not the device zone.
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
