package shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/** Reads a process stream line by line into a list, on its own thread. */
public class StreamReader extends Thread {
    private final InputStream inputStream;
    private final List<String> lines;

    public StreamReader(InputStream inputStream, List<String> lines) {
        this.inputStream = inputStream;
        this.lines = lines;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException ignored) {
            // the stream closed with the process
        }
    }
}
