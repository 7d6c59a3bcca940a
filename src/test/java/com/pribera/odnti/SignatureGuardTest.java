/*
 * Installs chosen signatures on the app's own package in the shadow package manager, calls
 * SignatureGuard.checkSignature, and reads the main looper's next scheduled task time to see
 * whether an exit was posted and when.
 */
package com.pribera.odnti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

// The posted exit never runs: the main looper stays paused and is cleared after each test.
@RunWith(RobolectricTestRunner.class)
public class SignatureGuardTest {
    Context context = RuntimeEnvironment.getApplication();
    ShadowPackageManager packages = shadowOf(context.getPackageManager());

    void signWith(Signature... signatures) {
        // Editing the package record that the shadow serves makes checkSignature read these
        // signatures; null leaves none readable.
        packages.getInternalMutablePackageInfo(context.getPackageName()).signatures = signatures;
    }

    Duration nextMainTask() {
        // Duration.ZERO here means nothing is scheduled on the main looper.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
    }

    @Test
    public void foreignSignaturePostsTheExitTwoToSixSecondsAhead() {
        signWith(new Signature("0a0b0c0d"));
        SignatureGuard.checkSignature(context);

        // The scheduled time is absolute uptime, so subtracting now gives the delay: a task at
        // uptime 104500 with the clock at 100000 gives 4500.
        long delay = nextMainTask().toMillis() - SystemClock.uptimeMillis();
        assertTrue("delay " + delay, delay >= 2000 && delay <= 6000);
    }

    @Test
    public void noReadableSignaturePostsNothing() {
        signWith((Signature[]) null);
        SignatureGuard.checkSignature(context);
        assertEquals(Duration.ZERO, nextMainTask());

        packages.removePackage(context.getPackageName());
        SignatureGuard.checkSignature(context);
        assertEquals(Duration.ZERO, nextMainTask());
    }
}
