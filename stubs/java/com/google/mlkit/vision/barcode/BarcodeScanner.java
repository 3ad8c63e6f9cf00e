// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (not available in this
// build): decodes the luminance plane of a camera frame with ZXing, looking only for the formats in
// the options. The returned task is already finished: an empty list when no barcode is found.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {
    private static final Object[][] FORMATS = {
        {Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128}, {Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39},
        {Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93}, {Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR},
        {Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX}, {Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13},
        {Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8}, {Barcode.FORMAT_ITF, BarcodeFormat.ITF},
        {Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE}, {Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A},
        {Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E}, {Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417},
        {Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC},
    };

    private final MultiFormatReader reader = new MultiFormatReader();

    BarcodeScanner(BarcodeScannerOptions options) {
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Object[] f : FORMATS) {
            if (options.getFormats() == Barcode.FORMAT_ALL_FORMATS || (options.getFormats() & (Integer) f[0]) != 0) {
                wanted.add((BarcodeFormat) f[1]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /**
     * Gives at most one barcode per frame and ignores the rotation, while ML Kit returns every
     * barcode it finds; the task is already finished when returned, whereas ML Kit completes it
     * asynchronously.
     */
    public synchronized Task<List<Barcode>> process(InputImage image) {
        try {
            Image media = image.getMediaImage();
            Image.Plane luma = media.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer().duplicate();
            buffer.rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int rowStride = luma.getRowStride();
            int rows = data.length / rowStride;
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, rows, 0, 0,
                    Math.min(media.getWidth(), rowStride), Math.min(media.getHeight(), rows), false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return new Task<>(Collections.singletonList(new Barcode(result.getText(), toFormat(result.getBarcodeFormat()))), null);
        } catch (NotFoundException e) {
            return new Task<>(Collections.<Barcode>emptyList(), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        } finally {
            reader.reset();
        }
    }

    private static int toFormat(BarcodeFormat format) {
        for (Object[] f : FORMATS) {
            if (f[1] == format) return (Integer) f[0];
        }
        return Barcode.FORMAT_UNKNOWN;
    }
}
