/*
 * Wraps one Tesseract instance loaded with either the mrz_fast or the tur trained data, which the
 * constructor copies from the app assets into the files directory when it is missing. Engines are
 * handed out by the two static pools. getEngine acquires from the MRZ pool or the general pool,
 * and recycleEngine returns an engine to the pool matching its own isMrz flag, so both pool fields
 * must be assigned before either call. getOcrResult and getMinWordTopY read a preprocessed bitmap
 * directly. getOcrResultFromRect instead grayscales and binarizes the image, finds word boxes,
 * drops small or edge-touching ones and recognizes each enlarged crop against a regex. Every
 * recognition call replaces the image and character whitelist held in mTess, so results depend on
 * that shared state.
 */
package com.calratec.detection.idcard.ocr.tesseract;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.googlecode.leptonica.android.Pixa;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.ocr.CardDistanceCheckerListener;
import com.calratec.detection.idcard.ocr.ImageProcessor;
import com.calratec.detection.idcard.ocr.OcrEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.NotImplementedException;

public class TesseractEngine implements OcrEngine {

    private static final String TAG = "TesseractEngine";
    private static TesseractEngine     instance;
    /**
     * Shared pools for general-text and MRZ engines; getEngine and recycleEngine choose between
     * them by the isMrz flag.
     */
    public static TesseractPoolEngine   tesseractPoolEngine;

    public static TesseractPoolEngine mrzTesseractPoolEngine;

    private String datapath;
    private String language;
    private TessBaseAPI mTess;
    public Context context;

    /**
     * Set at the end of the constructor; recycleEngine reads it to send the engine back to the
     * pool it came from.
     */
    public boolean isMrz;

    @Override
    public void checkCardDistance(CardType cardType, Bitmap frame, double resizeRatio, CardDistanceCheckerListener listener) {
        throw new NotImplementedException("checkCardDistance is not implemented for TesseractEngine");
    }

    @Override
    public OcrEngine getEngine(boolean isMrz) {
        TesseractEngine engine = null;
        // Keeps trying until a pool returns an engine. A null result or an exception from acquire
        // just starts another attempt, so the call does not return until an engine is available.
        while(engine == null)
        {
            try {
                if(isMrz)
                {
                    Log.i("mrzTesseractPoolEngine", "try to acquire");
                    engine = mrzTesseractPoolEngine.acquire(isMrz);
                }
                else
                {
                    Log.i("mrzTesseractPoolEngine", "try to acquire");
                    engine = tesseractPoolEngine.acquire(isMrz);
                }
            }
            catch (Exception ex)
            {
                String log = "OcrHandler: tesseract engine acquire failed with: " + ex.getMessage();
            }
        }

        return engine;
    }

    @Override
    public void recycleEngine(OcrEngine engine) {
        try
        {
            // The cast and the pool call both sit inside the try, so any exception here ends the
            // call without being rethrown, including a ClassCastException for an engine of another
            // type.
            if(((TesseractEngine) engine).isMrz)
            {
                mrzTesseractPoolEngine.recycle((TesseractEngine) engine);
            }
            else
            {
                tesseractPoolEngine.recycle(((TesseractEngine) engine));
            }
        }
        catch (Exception ex)
        {
            String log = "recycleEngine: " + ex.getMessage();
        }
    }

    public TesseractEngine() {

    }
    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public int getMinWordTopY(Bitmap croppedBitmap, String characterWhitelist) {
        Bitmap image = ImageProcessor.process(croppedBitmap);
        mTess.setImage(image);
        mTess.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, characterWhitelist);
        Pixa wordBoxes = mTess.getWords();
        // Starting at the processed image's height means that value comes back when Tesseract
        // finds no words.
        int minWordTopY = image.getHeight();
        for (Rect rect : wordBoxes.getBoxRects()) {
            if (rect.top < minWordTopY) {
                minWordTopY = rect.top;
            }
        }
        // Releases the word boxes once their coordinates have been read.
        wordBoxes.recycle();
        return minWordTopY;
    }

    @Override
    public String getOcrResult(Bitmap frame, String characterWhitelist) {
        Bitmap imageToProcess = ImageProcessor.process(frame);
        mTess.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, characterWhitelist);
        mTess.setImage(imageToProcess.copy(Bitmap.Config.ARGB_8888, true));
        return mTess.getUTF8Text();
    }

    public void setVariableToEngine(String var, String value) {
        mTess.setVariable(var,value);
    }

    public TesseractEngine(Context context, boolean isMrz) {
        if(isMrz)
        {
            this.context = context;
            // datapath ends in a slash, and Tesseract's init expects the tessdata folder directly
            // under it, which is where checkFile places the trained data.
            datapath = context.getFilesDir() + "/tesseract/";

            mTess = new TessBaseAPI();
            language = "mrz_fast";

            checkFile(new File(datapath + "tessdata/"), isMrz);
            // init runs after checkFile so the trained data file is in place before Tesseract
            // loads it.
            mTess.init(datapath, language);
        }
        else
        {
            this.context = context;
            datapath = context.getFilesDir() + "/tesseract/";

            mTess = new TessBaseAPI();
            language = "tur";

            checkFile(new File(datapath + "tessdata/"));
            mTess.init(datapath, language);
        }

        this.isMrz = isMrz;
    }

    public void onDestroy() {
        if (mTess != null)
            mTess.end();
    }

    private void checkFile(File dir) {
        // Copies when the directory had to be created; a missing trained data file in an existing
        // directory also triggers a copy. If mkdirs fails, the directory still does not exist and
        // nothing is copied.
        if (!dir.exists())
            if (dir.mkdirs())
                copyFiles();

        if (dir.exists()) {
            // datapath already ends in a slash, so this path contains a double slash, which
            // java.io.File collapses.
            String datafilepath =  datapath + "/tessdata/tur.traineddata";
            File datafile = new File(datafilepath);

            if (!datafile.exists())
                copyFiles();
        }
    }

    private void copyFiles() {
        try {
            String filepath =  datapath + "/tessdata/tur.traineddata";

            // The asset is copied in 1024-byte chunks, and try-with-resources closes both streams
            // even when a read or write fails.
            try (InputStream instream = context.getAssets().open("tessdata/tur.traineddata");
                 OutputStream outstream = new FileOutputStream(filepath)) {

                byte[] buffer = new byte[1024];
                int read;
                while((read = instream.read(buffer)) != -1){
                    outstream.write(buffer, 0, read);
                }

                outstream.flush();
            }

            File file = new File(filepath);
            // The FileNotFoundException thrown here is caught by the handler below, so a failed
            // copy is only printed and the constructor still goes on to call init.
            if (!file.exists()) {
                throw new FileNotFoundException();
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks as checkFile(File), but for the mrz_fast trained data; the boolean only selects
     * this overload.
     */
    private void checkFile(File dir, boolean isMrz) {
        if (!dir.exists())
            if (dir.mkdirs())
                copyFiles(isMrz);

        if (dir.exists()) {
            String datafilepath =  datapath + "/tessdata/mrz_fast.traineddata";
            File datafile = new File(datafilepath);

            if (!datafile.exists())
                copyFiles(isMrz);
        }
    }

    private void copyFiles(boolean isMrz) {
        try {
            String filepath =  datapath + "/tessdata/mrz_fast.traineddata";

            try (InputStream instream = context.getAssets().open("tessdata/mrz_fast.traineddata");
                 OutputStream outstream = new FileOutputStream(filepath)) {

                byte[] buffer = new byte[1024];
                int read;
                while((read = instream.read(buffer)) != -1){
                    outstream.write(buffer, 0, read);
                }

                outstream.flush();
            }

            File file = new File(filepath);
            if (!file.exists()) {
                throw new FileNotFoundException();
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getOcrResultFromRect(Bitmap frame, String characterWhitelist, String regex, boolean shouldCheckAll) {
        Bitmap grayscale = getGrayscale(frame);
        Bitmap im = grayscaleToBin(grayscale);
        // grayscaleToBin returns an RGB_565 bitmap, so a mutable ARGB_8888 copy is made before
        // handing it to Tesseract.
        im = im.copy(Bitmap.Config.ARGB_8888,true);
        ArrayList<Rect> finalArr = new ArrayList<>();
        ArrayList<Rect> t5 = new ArrayList<Rect>();

        mTess.setImage(im);
        mTess.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, characterWhitelist);
        // Word boxes come from the full binarized image, and the finally below releases them even
        // if recognizing the crops throws.
        Pixa words = mTess.getWords();
        try {
            return getOCRResultForRect(im, words,characterWhitelist, regex,shouldCheckAll);
        } finally {
            words.recycle();
        }


    }

    private String getOCRResultForRect(Bitmap bitmap, Pixa blocks, String characterWhitelist, String regex, boolean shouldCheckAll) {
        List<Rect> boxes = new ArrayList<>();
        // Keeps only the boxes bigEnoughForWord accepts, in the order Tesseract returned them.
        for (int i = 0; i < blocks.size(); i++) {
            Rect box = blocks.getBoxRect(i);
            if (bigEnoughForWord(box, bitmap)) {
                boxes.add(box);
            }
        }
        String temp = "";
        for (Rect rectangle : boxes) {
            mTess.setVariable(TessBaseAPI.VAR_CHAR_WHITELIST, characterWhitelist);
            // Each crop replaces the image in mTess, so after this loop the engine holds the last
            // crop rather than the full image.
            mTess.setImage(cropAndScale(bitmap, rectangle));
            String ocr = mTess.getUTF8Text();
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(ocr);
            // With shouldCheckAll false, the first word whose text matches ends the search. With
            // it true, the first match from every word is appended followed by a space; for
            // example, matching words "123" and "456" give "123 456 ". No match returns an empty
            // string.
            if(m.find())
            {
                if(shouldCheckAll)
                {
                    temp = temp.concat(m.group() + " ");
                }
                else
                {
                    return m.group();
                }
            }
        }
        return temp;
    }

    // Adaptive binarization: each pixel is compared with the mean of its neighbourhood, taken from an integral image
    private static Bitmap grayscaleToBin(Bitmap bitmap) {
        Bitmap image = bitmap.copy(Bitmap.Config.RGB_565, true);

        // A pixel becomes black when its value is below 85% of its window's mean. For example, a
        // pixel of 100 in a window averaging 150 turns black because 100 < 0.85 × 150 = 127.5.
        double bias = 0.85;
        int width = image.getWidth(), height = image.getHeight();
        int len_pixels = width * height;
        int[] pixels = new int[len_pixels];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        // The window is one eighth of the width on a side and s2 is half of that; for an 800 px
        // wide image, s = 100 and s2 = 50.
        int s = width / 8;
        int s2 = s >> 1;
        int[] integral_image = new int[len_pixels];
        int[] out = new int[len_pixels];
        int sum = 0;

        // Fills column 0 of the integral image with running sums down the rows, reading the low
        // byte of each pixel, which getGrayscale set to the gray level.
        for (int i = 0; i < len_pixels; i += width) {
            sum += (pixels[i] & 0xFF);
            integral_image[i] = sum;
        }
        for (int j = 1; j < width; j++) {
            int x1 = j - s2;
            int y = 0;
            if (j > s) {
                y = j - s;
            }
            int diff = j - y;
            sum = 0;
            int local_i = j;
            for (int i = 0; i < height; i++) {
                sum += (pixels[local_i] & 0xFF);
                // Each entry adds this column's running sum to the entry on its left, giving the
                // sum of all pixels above and to the left of it, inclusive.
                integral_image[local_i] = integral_image[local_i - 1] + sum;
                local_i += width; //Move to next row

                // Once the window fits, the pixel s2 rows up and s2 columns left of (i, j) is
                // thresholded with the window ending at (i, j), so each judged pixel sits near its
                // window's centre. x1 moves down one row per thresholded row.
                if ((j >= s2) && (i >= s2)) {
                    int top = 0;
                    if (i >= s) {
                        top = i - s;
                    }
                    int topRow = top * width;
                    int row = i * width;
                    int dividend = integral_image[row + j] - integral_image[topRow + j]
                            - integral_image[row + y] + integral_image[topRow + y];
                    // Compares pixel × window area against window sum × bias, which avoids
                    // dividing to get the mean.
                    if (((pixels[x1] & 0xFF) * ((i - top) * diff)) < dividend * bias) {
                        out[x1] = 0;
                    } else {
                        out[x1] = 0x00FFFFFF;
                    }
                    x1 += width;
                }

            }
        }

        // Covers the pixels the previous loop never reached: the last s2 columns of the upper rows
        // and every column of the last s2 rows. Here the window is clipped to the image edges.
        for (int i = 0; i < height; i++) {
            int end = height - 1;
            int x;
            if (i < (height - s2)) {
                x = width - s2;
                end = i + s2;
            } else {
                x = 0;
            }
            int index = i * width + x;
            int start = 0;
            if (i > s2) {
                start = i - s2;
            }
            int startRow = start * width;
            int endRow = end * width;
            int diff = end - start;

            while (x < width) {
                int left = 0;
                if (x >= s2) {
                    left = x - s2;
                }
                int right = x + s2;
                if (right >= width) {
                    right = width - 1;
                }
                int dividend = integral_image[endRow + right] -
                        integral_image[right + startRow] -
                        integral_image[endRow + left] +
                        integral_image[left + startRow];

                if (((pixels[index] & 0xFF) * ((right - left) * diff) < (dividend * bias))) {
                    out[index] = 0;
                } else {
                    out[index] = 0x00FFFFFF;
                }
                x++;
                index++;
            }
        }
        image.setPixels(out, 0, width, 0, 0, width, height);
        return image;
    }

    private boolean bigEnoughForWord(Rect box, Bitmap bitmap) {
        // Rejects boxes within 5 px of any image edge, and boxes under 22 px wide or under 18 px
        // tall.
        int minpxsize = 5;
        if (box.left < minpxsize)
            return false;
        if (box.top < minpxsize)
            return false;
        if (box.height() < 18)
            return false;
        if (box.width() < 22)
            return false;
        if (box.bottom + minpxsize > bitmap.getHeight())
            return false;
        if (box.right + minpxsize > bitmap.getWidth())
            return false;
        return true;
    }



    private Bitmap getGrayscale(Bitmap bmpOriginal) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), bmpOriginal.getConfig());
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        // Puts the same weighted sum into red, green and blue while alpha passes through
        // unchanged; for example, pure red 255 becomes about 0.3 × 255 ≈ 77 in each channel.
        float a = 0.3f;
        float b = 0.59f;
        float cc = 0.11f;
        ColorMatrixColorFilter f =
                new ColorMatrixColorFilter(
                        new float[]{
                                a, b, cc, 0, 0,
                                a, b, cc, 0, 0,
                                a, b, cc, 0, 0,
                                0, 0, 0, 1, 0
                        });
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    private Bitmap cropAndScale(Bitmap bit, Rect rect) {
        // Grows the box by 10% in each dimension, capped at the bitmap size, and centres the
        // growth. If that runs past the right or bottom edge, the crop is shifted back and then
        // clamped at zero. Example: a 100 × 40 box at (50, 20) gives a 110 × 44 crop at (45, 18).
        int height = Math.round(rect.height() * 1.1f);
        if (height > bit.getHeight()) {
            height = bit.getHeight();
        }
        int width = Math.round(rect.width() * 1.1f);
        if (width > bit.getWidth()) {
            width = bit.getWidth();
        }
        int x = rect.left - ((width - rect.width()) / 2);
        if (x + width > bit.getWidth()) {
            x = rect.left - (width - rect.width());
        }
        if (x < 0) x = 0;
        int y = rect.top - ((height - rect.height()) / 2);
        if (y + height > bit.getHeight()) {
            y = rect.top - (height - rect.height());
        }
        if (y < 0) y = 0;
        return Bitmap.createBitmap(bit, x, y, width, height);
    }

    private boolean doesIntercept(Rect one, Rect two) {
        int oneLeft = one.left;
        int oneRight = (one.left) + (one.width());
        int oneTop = one.top;
        int oneBottom = (one.top) + (one.height());

        int twoLeft = two.left;
        int twoRight = (two.left) + (two.width());
        int twoTop = two.top;
        int twoBottom = (two.top) + (two.height());

        // Edges that only touch still count as overlapping, because the comparisons are strict.
        return !(oneRight < twoLeft || twoRight < oneLeft || oneBottom < twoTop || twoBottom < oneTop);
    }

    /**
     * Requires 11 characters that parse as a number, a first digit other than 0, and a last digit
     * equal to the sum of the first ten digits modulo 10. For example, 10000000146 passes because
     * 1 + 1 + 4 = 6 matches the final 6.
     */
    private boolean isValidTCKN(String tcNo) {
        if (tcNo == null)
            return false;

        if (tcNo.length() != 11)
            return false;

        long checker;

        try {
            checker = Long.valueOf(tcNo);
        } catch (Exception e) {
            return false;
        }

        if (tcNo.charAt(0) == '0')
            return false;

        int i, total1 = 0;

        try {
            for (i = 0; i < 10; i++)
                total1 += Character.getNumericValue(tcNo.charAt(i));

            if (total1 % 10 != Character.getNumericValue(tcNo.charAt(10)))
                return false;

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
