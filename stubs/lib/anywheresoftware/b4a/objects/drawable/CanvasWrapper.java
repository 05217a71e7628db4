// Stand-in for the B4A runtime's Canvas and Bitmap: drawing on a bitmap and measuring text.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private Canvas canvas;

	/** Draws on the bitmap, which must be mutable. */
	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	/** The width in pixels of text drawn with the typeface at textSize (scaled pixels, like a label's). */
	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(typeface);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
				BA.applicationContext.getResources().getDisplayMetrics()));
		return paint.measureText(text);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads dir/fileName (dir may be File.DirAssets). */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = Common.File.OpenInputStream(dir, fileName);
			try {
				setObject(decode(in, null, fileName));
			} finally {
				in.close();
			}
		}

		/** Loads dir/fileName scaled down by a power of two while it stays at least maxWidth x maxHeight. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			InputStream in = Common.File.OpenInputStream(dir, fileName);
			try {
				BitmapFactory.decodeStream(in, null, bounds);
			} finally {
				in.close();
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			while (maxWidth > 0 && maxHeight > 0 && bounds.outWidth / (options.inSampleSize * 2) >= maxWidth
					&& bounds.outHeight / (options.inSampleSize * 2) >= maxHeight)
				options.inSampleSize *= 2;
			in = Common.File.OpenInputStream(dir, fileName);
			try {
				setObject(decode(in, options, fileName));
			} finally {
				in.close();
			}
		}

		/** A new transparent bitmap that can be drawn on. */
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		private static Bitmap decode(InputStream in, BitmapFactory.Options options, String fileName) throws IOException {
			Bitmap b = BitmapFactory.decodeStream(in, null, options);
			if (b == null)
				throw new IOException("Not an image: " + fileName);
			return b;
		}
	}
}
