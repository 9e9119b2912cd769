/*
 * Reports a download outcome: a Uri with line, position and size, or a Throwable.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface DownloadCallback {
	public void onSuccess(@NonNull Uri uri, int line, int position, int width, int height);
	public void onError(@NonNull Throwable throwable);
} // end interface
