/*
 * Gives Robolectric's legacy ImageDecoder shadow a file-descriptor creator. It wraps the
 * descriptor in a FileInputStream and hands that to the stream-based creator the parent shadow
 * already has. The Picker decides, per graphics mode, whether this class or the native shadow is
 * used.
 */
package renteno.donRamon.chavodel8;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Robolectric's legacy ImageDecoder shadow lacks SDK 35's file-descriptor nCreate, which
 * ImageView.setImageURI reaches for the sticker provider's content URIs; this decodes that
 * descriptor as a stream. Registered for all tests in robolectric.properties; native graphics keeps its own.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28, shadowPicker = FdImageDecoderShadow.Picker.class)
public class FdImageDecoderShadow extends ShadowImageDecoder {
    /**
     * Only this SDK 34 and later entry is replaced; the other creators keep ShadowImageDecoder's
     * implementations.
     */
    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                          ImageDecoder.Source source) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), null, source);
    }

    public static class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            // GraphicsShadowPicker uses the first class in legacy graphics mode and the second in
            // native mode.
            super(FdImageDecoderShadow.class, ShadowNativeImageDecoder.class);
        }
    }
}
