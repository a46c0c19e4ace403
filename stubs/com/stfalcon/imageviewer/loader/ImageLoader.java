// Stand-in for StfalconImageViewer's ImageLoader (the library isn't served): the caller's way to
// load one image into the viewer's ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
  void loadImage(ImageView imageView, T image);
}
