// The start command's launcher (a stand-in for a device): starts the backend stand-in with the seed file
// stubs/run/seed.sql, starts the app's launcher activity `main` under Robolectric, lets the app settle,
// then prints the texts on the screen and writes a PNG of it (target/screen.png).
package standin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import com.melrafen.mashverat.main;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	private static final String DIR = System.getProperty("project.dir", ".");

	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(Launcher.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		try (Backend backend = new Backend(Paths.get(DIR, "stubs/run/seed.sql"))) {
			backend.useAsProxy();
			// this device's id, which the seed's own questions are filed under
			Settings.Secure.putString(Host.app().getContentResolver(), Settings.Secure.ANDROID_ID, "launcher-device");
			Host host = new Host();
			host.launch(main.class);
			Activity front = host.front();
			View screen = front.getWindow().getDecorView();
			System.out.println("Screen: " + front.getClass().getSimpleName());
			for (String t : Host.texts(screen))
				System.out.println("  " + t.replace('\n', ' '));
			Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(b));
			try (FileOutputStream out = new FileOutputStream(DIR + "/target/screen.png")) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Picture: target/screen.png");
		}
	}
}
