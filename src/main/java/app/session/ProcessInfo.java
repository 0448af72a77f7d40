/*
 * Immutable value for one process. The fields are set once in the constructor, and only the pid
 * can be read back through a getter.
 */
package app.session;

/**
 * One running process of this app: its name, pid, importance and whether it is the default one.
 */
public final class ProcessInfo {

    private final String processName;

    private final int pid;

    private final int importance;

    private final boolean isDefaultProcess;

    public ProcessInfo(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final int getPid() {
        return this.pid;
    }

}
