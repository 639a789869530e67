package shell;

import java.util.List;

/** What a shell run gave: its output lines, its error lines and its exit code. */
public class ShellResult {
    public final List<String> stdout;
    public final List<String> stderr;
    public final int code;

    public ShellResult(List<String> stdout, List<String> stderr, int code) {
        this.stdout = stdout;
        this.stderr = stderr;
        this.code = code;
    }

    /** The standard output, one line per output line. */
    @Override
    public String toString() {
        return String.join("\n", stdout);
    }
}
