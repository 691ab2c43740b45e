package com.norsato.heartcrownphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.norsato.heartcrownphotoeditor.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launches() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.findViewById(R.id.pickCamera));
        System.out.println("USER " + a.userName + " " + a.number);
    }
}
