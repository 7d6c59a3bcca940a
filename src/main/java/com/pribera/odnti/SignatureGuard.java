/*
 * Compares the hash code of the app's first signing certificate string with a fixed value. On a
 * mismatch, it schedules the process to exit a few seconds later on the main thread. If the
 * package lookup fails or no signature is available, nothing happens.
 */
package com.pribera.odnti;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

/**
 * @description 验证官方签名是否合法
 */
public class SignatureGuard {

    public static void checkSignature(final Context context) {
        Signature[] signatures = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (Exception e) {
            
        }
        // Only the first certificate is checked, so any further signatures do not affect the
        // result.
        if(null != signatures && null != signatures[0]) {
            String curCertMd5_charsString = signatures[0].toCharsString();
            if(null != curCertMd5_charsString) {
                if(curCertMd5_charsString.hashCode() != Integer.valueOf("1064545897")) { // 发布签名字符串的 hashCode
                    // Posting to the main looper lets the delayed exit run even when this is
                    // called from a background thread.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    int rand = new Random().nextInt(5) + 2; // 2-6秒后执行
                    handler.postDelayed(new Runnable() {
                        
                        @Override
                        public void run() {
                            System.exit(0);
                        }
                    }, rand * 1000);
                }
            }
        }
    }
 
}
