package nano;

/** The weather popup's model: the weather server's answer (see weatherdata.WeatherRepository). */
public final class Weather {
    private Weather() {
    }

    public static final class GetWeatherResponse {
        public Location location;
        public Realtime realtime;
        public RealtimeAqi realtimeAqi;
        public Suggestion[] suggestion;
    }

    public static final class Location {
        public String name = "";
    }

    public static final class Realtime {
        public double temperature;
        /** The weather-state code, "00" clear, as WeatherIconMapper reads it. */
        public String code = "";
        public String weatherDesc = "";
    }

    public static final class RealtimeAqi {
        public String aqiDesc = "";
    }

    public static final class Suggestion {
        public String title = "";
        public String content = "";
    }
}
