/*
 * Runs command lines through a child process and returns what it printed plus an exit code.
 * createProcess starts the process, optionally merging extra variables into the current
 * environment. runCommands writes each command to the process's stdin, then "exit", while two
 * StreamReader threads fill synchronized lists from stdout and stderr. It then waits for the exit
 * code and joins both readers. run passes no extra environment, and Sh.run uses "sh" as the
 * program.
 */
package com.zalsarix.server.ctselves.utils.shell;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shell.ShellResult;
import shell.StreamReader;

/**
 * 推荐使用 Sh.run 方法
 */
public class ShellUtils {

    @WorkerThread
    public static Process createProcess(@NonNull String cmd, @Nullable String[] env) throws IOException {
        // With env null the child inherits this process's environment; otherwise given entries
        // override inherited ones, split at the first '=' so "A=b=c" sets A to "b=c", and entries
        // without '=' are dropped.
        if (env != null) {
            Map<String, String> envMap = new HashMap<>();
            envMap.putAll(System.getenv());
            for (String e : env) {
                int idx = e.indexOf("=");
                if (idx >= 0) {
                    envMap.put(e.substring(0, idx), e.substring(idx + 1));
                }
            }
            // Runtime.exec wants the environment as KEY=VALUE strings, so the merged map is
            // flattened back into the array.
            env = new String[envMap.size()];
            int idx = 0;
            for (Map.Entry<String, String> entry : envMap.entrySet()) {
                env[idx] = entry.getKey() + "=" + entry.getValue();
                idx++;
            }
        }

        return Runtime.getRuntime().exec(cmd, env);
    }

    @WorkerThread
    public static ShellResult runCommands(@NonNull String cmd, @NonNull String[] cmds, @Nullable String[] env) {
        // Synchronized because the two reader threads append while this thread later reads the
        // lists.
        List<String> stdout = Collections.synchronizedList(new ArrayList<String>());
        List<String> stderr = Collections.synchronizedList(new ArrayList<String>());

        Process process = null;
        DataOutputStream stdin;
        StreamReader stdoutReader;
        StreamReader stderrReader;
        int code;

        try {
            process = createProcess(cmd, env);

            stdin = new DataOutputStream(process.getOutputStream());
            stdoutReader = new StreamReader(process.getInputStream(), stdout);
            stderrReader = new StreamReader(process.getErrorStream(), stderr);

            stdoutReader.start();
            stderrReader.start();

            try {
                for (String c : cmds) {
                    // The trailing newline makes each command a separate input line, and the final
                    // "exit" ends the shell so waitFor can return.
                    stdin.write((c + "\n").getBytes("UTF-8"));
                    stdin.flush();
                }

                stdin.write("exit\n".getBytes("UTF-8"));
                stdin.flush();

            } catch (IOException e) {
                if (e.getMessage().contains("EPIPE") || e.getMessage().contains("Stream closed")) {
                    //command does not accept stdin, ignore the exception is most likely benign.
                } else {
                    throw e;
                }
            }

            // The readers keep draining both pipes during the wait, so the child does not stall on
            // a full output buffer.
            code = process.waitFor();
            try {
                stdin.close();
            } catch (IOException e) {
                // quietly
            }


            // Joining guarantees every output line is in the lists before they go into the result.
            stdoutReader.join();
            stderrReader.join();

        } catch (InterruptedException e) {
            // On interruption the code is -1 and the lists hold whatever was read so far.
            code = -1;

        } catch (IOException e) {
            // Covers a failed start or a write error other than EPIPE or a closed stream.
            code = -4;
        } finally {
            // Also on a failure: ending the process closes its pipes, so the readers end too.
            if (process != null) {
                process.destroy();
            }
        }

        return new ShellResult(stdout, stderr, code);
    }

    @WorkerThread
    public static ShellResult run(@NonNull String cmd, @NonNull String... cmds) {
        return runCommands(cmd, cmds, null);
    }

    public static class Sh {
        @WorkerThread
        public static ShellResult run(@NonNull String... cmds) {
            return ShellUtils.run("sh", cmds);
        }
    }
}
