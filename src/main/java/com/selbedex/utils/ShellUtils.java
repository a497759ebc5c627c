/*
 * Runs one or more command lines in a single `sh` or `su` process by writing them to its standard
 * input followed by `exit`, then returns the exit code and captured output in a `CommandResult`.
 * Every overload funnels into the `String[]` version, with `isNeedResultMsg` defaulting to true.
 * Standard output is read on the calling thread while standard error drains on a second thread,
 * and the call blocks until the shell ends.
 */
package com.selbedex.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * <pre>
 *     desc  : 命令行工具类
 * </pre>
 */
public class ShellUtils {

    /**
     * Throws if invoked, for example through reflection, so the class stays a static-only holder.
     */
    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 执行命令并且输出结果
     *
     * @param command   命令
     * @param isRooted 是否获取root权限
     * @return 执行结果
     */
    public static CommandResult execCmd(final String command,
                                        final boolean isRooted) {
        return execCmd(new String[]{command}, isRooted, true);
    }

    /**
     * 执行命令并且输出结果
     *
     * @param commands 命令
     * @param isRooted 是否获取root权限
     * @return 执行结果
     */
    public static CommandResult execCmd(final List<String> commands,
                                        final boolean isRooted) {
        // A null list is passed on as null, which the core method answers with exit code -1 and
        // null messages.
        return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRooted, true);
    }

    /**
     * 执行命令并且输出结果
     *
     * @param commands 命令
     * @param isRooted 是否获取root权限
     * @return 执行结果
     */
    public static CommandResult execCmd(final String[] commands,
                                        final boolean isRooted) {
        return execCmd(commands, isRooted, true);
    }

    /**
     * 执行命令并且输出结果
     *
     * @param command        命令
     * @param isRooted      是否获取root权限
     * @param isNeedResultMsg 是否需要结果消息
     * @return 执行结果
     */
    public static CommandResult execCmd(final String command,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        return execCmd(new String[]{command}, isRooted, isNeedResultMsg);
    }

    /**
     * 执行命令并且输出结果
     *
     * @param commands       命令
     * @param isRooted      是否获取root权限
     * @param isNeedResultMsg 是否需要结果消息
     * @return 执行结果
     */
    public static CommandResult execCmd(final List<String> commands,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRooted, isNeedResultMsg);
    }

    /**
     * 执行命令并且输出结果
     *
     * @param commands       命令
     * @param isRooted      是否获取root权限
     * @param isNeedResultMsg 是否需要结果消息
     * @return 执行结果
     */
    public static CommandResult execCmd(final String[] commands,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        // Stays -1 when there are no commands or when an exception is thrown before `waitFor`
        // returns.
        int result = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // All commands go to this one shell, so a `cd` or variable set by one command is seen
            // by the later ones.
            process = Runtime.getRuntime().exec(isRooted ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped rather than sent as blank lines; `getBytes` encodes
                // with the platform default charset.
                if (command == null) continue;
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // Without `exit` the shell would keep waiting for input, so neither reader would reach
            // end of stream and `waitFor` would never return.
            os.writeBytes("exit\n");
            os.flush();
            // 两个输出流都要读完进程才能退出（管道写满时子进程会阻塞），错误流在另一线程里读
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
            // Final copies so the anonymous `Runnable` can capture them.
            final BufferedReader errorReader = errorResult;
            final StringBuilder errorText = errorMsg;
            Thread errorThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String s;
                        while ((s = errorReader.readLine()) != null) errorText.append(s);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            errorThread.start();
            String s;
            while ((s = successResult.readLine()) != null) successMsg.append(s);
            // Joining first guarantees the error text is complete before it is read below.
            errorThread.join();
            result = process.waitFor();
        } catch (Exception e) {
            // After an exception the builders may already hold partial output, which is still
            // returned with code -1.
            e.printStackTrace();
        } finally {
            CloseUtils.closeIO(os, successResult, errorResult);
            if (process != null) {
                // Called after `waitFor` normally returns, or on the exception path to stop a
                // shell that may still be running.
                process.destroy();
            }
        }
        // When `isNeedResultMsg` is false both messages are null even though the output was still
        // read to keep the pipes from filling.
        return new CommandResult(
                result,
                successMsg == null || !isNeedResultMsg ? null : successMsg.toString(),
                errorMsg == null || !isNeedResultMsg ? null : errorMsg.toString()
        );
    }

    /**
     * 返回的命令结果
     */
    public static class CommandResult {
        /**
         * 进程退出码，未执行时为 -1
         */
        public int result;
        /**
         * Null when messages were not requested or no command ran.
         */
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
