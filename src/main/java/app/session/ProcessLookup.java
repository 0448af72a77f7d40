/*
 * Reports which of the app's processes are running and which one the caller is in. getAppProcesses
 * asks ActivityManager for running processes, keeps those that share the app's uid and wraps each
 * as a ProcessInfo, marking the one named like the application's default process.
 * getCurrentProcess searches that list for the current pid. If the pid is absent, it builds a
 * ProcessInfo from getCurrentProcessName, which falls back by API level from platform calls to
 * ProcessNameFile. The singleton keeps no state, so every call queries the system afresh.
 */
package app.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import app.process.ProcessNameFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessLookup {
    public static final ProcessLookup INSTANCE = new ProcessLookup();

    private ProcessLookup() {
    }

    private ProcessInfo createProcessInfo(String name, int pid, int importance, boolean isDefaultProcess) {
        return new ProcessInfo(name, pid, importance, isDefaultProcess);
    }

    public final List<ProcessInfo> getAppProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int appUid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the service is missing or is not an ActivityManager, the process list is treated as
        // empty rather than failing.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        // A null result from getRunningAppProcesses becomes an empty list, and null entries are
        // dropped.
        Iterable processes = CollectionsKt.filterNotNull(runningAppProcesses != null ? runningAppProcesses : CollectionsKt.emptyList());
        ArrayList<ActivityManager.RunningAppProcessInfo> appProcesses = new ArrayList<>();
        Iterator it = processes.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            // The uid match limits results to this app's processes, including any besides the
            // default one.
            if (runningAppProcessInfo.uid == appUid) {
                appProcesses.add(runningAppProcessInfo);
            }
        }
        ArrayList<ProcessInfo> processInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            String processName = appProcess.processName;
            Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
            // Example: with the default name "app" and running processes "app" and "app:remote",
            // only the first gets true.
            processInfos.add(createProcessInfo(processName, appProcess.pid, appProcess.importance, Intrinsics.areEqual(appProcess.processName, defaultProcessName)));
        }
        return processInfos;
    }

    public final ProcessInfo getCurrentProcess(Context context) {
        Object next;
        Intrinsics.checkNotNullParameter(context, "context");
        int pid = Process.myPid();
        // The match is by pid only, and the first match wins.
        Iterator<ProcessInfo> it = getAppProcesses(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ProcessInfo) next).getPid() == pid) {
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) next;
        // When no entry matches, the fallback carries importance 0 and false for the default flag,
        // whatever the real process is.
        return processInfo == null ? createProcessInfo(getCurrentProcessName(), pid, 0, false) : processInfo;
    }

    public final String getCurrentProcessName() {
        // From TIRAMISU on, the name comes directly from Process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String myProcessName = Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(myProcessName, "myProcessName()");
            return myProcessName;
        }
        // From P on, Application.getProcessName is tried, and a null result drops through to the
        // file read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }
        // ProcessNameFile is the last resort; if it also yields null, the name is the empty
        // string.
        String readProcessName = ProcessNameFile.readProcessName();
        return readProcessName != null ? readProcessName : "";
    }
}
