/*
 * Walks the app one screen at a time: it builds and idles the activity, captures it, then follows
 * the next intent it started. The walk ends when nothing was started or when the intent is
 * implicit or leaves the package. Pictures are named by simple class name, so a screen met twice
 * overwrites its file.
 */
package com.gallavan.crazykorean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (mvn test -Dtest=AppLauncher [-Dactivity=.activity.MainActivity]),
 * which the plain test run skips. Robolectric is the host: like Android's launcher it starts the
 * MAIN/LAUNCHER activity of the manifest, or the named one, runs the main looper, follows each
 * screen that the shown one starts, prints every screen's activity and texts and saves its
 * picture in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		// a device knows its clips' lengths
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(20000, 0));
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String name = System.getProperty("activity", "");
		if (name.isEmpty()) {
			// Without a MAIN/LAUNCHER activity in the manifest, launcher is null and this line
			// throws.
			ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
			name = launcher.activityInfo.name;
		}
		// A name with a leading dot is relative to the app's package, as in manifests:
		// ".activity.AudioActivity" becomes the package name followed by that suffix.
		intent.setClassName(app.getPackageName(), name.startsWith(".") ? app.getPackageName() + name : name);
		while (intent != null) {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// Three seconds of looper time let delayed messages from setup run, including any that
			// start the next screen, before the capture.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			show(activity);
			// Taking the intent also removes it, so each started screen is followed once.
			intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null && (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName()))) {
				System.out.println("started outside the app: " + intent);
				intent = null;
			}
		}
	}

	private static void show(Activity activity) throws Exception {
		View decor = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getName());
		printTexts(decor);
		// The decor view must already have a size, since a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File("target/screens", activity.getClass().getSimpleName() + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: " + file);
	}

	private static void printTexts(View view) {
		// A hidden or fully clipped view is skipped with its whole subtree, so only visible texts
		// print.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
