/*
 * Callbacks for an image load: ready, with target and data source, or failed with a
 * GlideException.
 */
package app.listener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.target.Target;

public interface RequestListener {
    void onResourceReady(Target<?> target, DataSource dataSource);
    void onLoadFailed(GlideException e);
    Object getModel();
}
