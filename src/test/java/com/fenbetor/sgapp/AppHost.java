package com.fenbetor.sgapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenbetor.sgapp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's host for the README's start command (mvn test -Dtest=AppHost): starts the launcher
 * activity with the stand-in server, prints the texts of the first screen and writes a picture of
 * it to target/main-screen.png. Not one of the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends AppTestSupport {

    @Test
    public void start() throws Exception {
        MainActivity main = startMain();
        View screen = main.getWindow().getDecorView();
        System.out.println("---- " + main.getClass().getSimpleName() + " ----");
        System.out.print(shownText(screen));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- picture: " + file.getAbsolutePath() + " ----");
    }
}
