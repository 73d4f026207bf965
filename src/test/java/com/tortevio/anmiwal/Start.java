package com.tortevio.anmiwal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The host's start: saves the main screen as target/main.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        AppTest app = new AppTest();
        app.setUp();
        View screen = app.main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        System.out.println(png.getAbsolutePath());
    }
}
