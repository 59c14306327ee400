/*
 * When a JUnit session opens, makes the Launcher's loader, which boot prepares once with mixins
 * and client entrypoints, the thread's context loader; boot failures become IllegalStateException.
 */
package com.mivolix.client;

import net.fabricmc.loader.launch.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Launcher.boot());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
