package gif

/** Animated drawables (Glide's GifDrawable among them) are the Animatable ones. */
typealias AnimatedDrawable = android.graphics.drawable.Animatable
