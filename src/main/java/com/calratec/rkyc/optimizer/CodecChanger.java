/*
 * Transcodes the first video track of a file into an H.264 MP4. The extractor feeds compressed
 * samples to a decoder, and each decoded YUV frame is copied and rotated into an encoder input
 * image. Encoded samples go to a muxer that writes a temp file, and the file's bytes go to the
 * listener. Every stage is driven on the calling thread by one polling loop in transcode. That
 * loop ends only when the encoder gives its end-of-stream buffer, which happens after the decoder
 * has passed its own end-of-stream flag along.
 */
package com.calratec.rkyc.optimizer;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Re-encodes a recorded capture video to H.264 at OUTPUT_BIT_RATE so it is small enough to
 * upload. The frames are turned by the video's rotation hint, so the result plays upright with no
 * hint. Only the video track is kept; the capture videos are recorded without sound.
 */
public class CodecChanger {

    private static final int OUTPUT_BIT_RATE = 1_000_000;
    private static final int DEFAULT_FRAME_RATE = 30;
    private static final long TIMEOUT_US = 10_000;

    public interface CodecChangeListener {
        void codecChangeCompleted(byte[] outputBytes);
    }

    /**
     * Runs on the calling thread and hands the re-encoded file's bytes to the listener.
     */
    public static void optimizeVideoSize(String path, CodecChangeListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        MediaFormat inputFormat = null;
        // Picks the first track whose MIME type starts with video/ and ignores all other tracks.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                extractor.selectTrack(i);
                inputFormat = format;
                break;
            }
        }
        if (inputFormat == null) {
            extractor.release();
            throw new IOException("No video track in " + path);
        }

        int rotation = inputFormat.containsKey(MediaFormat.KEY_ROTATION) ? inputFormat.getInteger(MediaFormat.KEY_ROTATION) : 0;
        int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
        // A 90 or 270 degree hint swaps the sides; for example, 1920x1080 with rotation 90 is
        // encoded as 1080x1920.
        boolean swap = rotation % 180 != 0;
        int outWidth = swap ? height : width;
        int outHeight = swap ? width : height;

        MediaCodec decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
        // Asks for flexible YUV 4:2:0 output so that decoder frames can be read as Image planes by
        // getOutputImage.
        inputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        decoder.configure(inputFormat, null, null, 0);

        MediaFormat outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outWidth, outHeight);
        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, OUTPUT_BIT_RATE);
        outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                ? inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : DEFAULT_FRAME_RATE);
        // Requests a key frame every second.
        outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        File output = File.createTempFile("optimized", ".mp4");
        MediaMuxer muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            decoder.start();
            encoder.start();
            // A YUV 4:2:0 frame takes 1.5 bytes per pixel; for 1080x1920 that gives 1080 * 1920 *
            // 3 / 2 = 3,110,400 bytes for each queued frame.
            transcode(extractor, decoder, encoder, muxer, rotation, outWidth * outHeight * 3 / 2);
        } finally {
            extractor.release();
            decoder.release();
            encoder.release();
            // An IllegalStateException from releasing the muxer is swallowed so that it cannot
            // replace an exception already thrown by transcode.
            try {
                muxer.release();
            } catch (IllegalStateException ignored) {
            }
        }
        // The whole output is read into memory and the temp file is deleted before the listener
        // runs.
        byte[] outputBytes = Files.readAllBytes(output.toPath());
        output.delete();
        listener.codecChangeCompleted(outputBytes);
    }

    private static void transcode(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder, MediaMuxer muxer,
                                  int rotation, int frameSize) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean decoderDone = false;
        int muxerTrack = -1;
        // Each pass does three steps: feed at most one sample to the decoder, move at most one
        // decoded frame to the encoder, and drain at most one encoder output. The 10 ms timeouts
        // keep the loop from blocking on a stage that has nothing ready.
        while (true) {
            if (!inputDone) {
                int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                    // A negative size means the extractor has run out of samples, so the decoder
                    // gets an empty end-of-stream buffer and no more input is read.
                    if (size < 0) {
                        decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }

            if (!decoderDone) {
                int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index >= 0) {
                    boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // A timeout of -1 blocks until the encoder frees an input buffer, so each
                    // decoded buffer, including an empty end-of-stream one, is handed on to the
                    // encoder.
                    int encoderIndex = encoder.dequeueInputBuffer(-1);
                    if (info.size > 0) {
                        Image frame = decoder.getOutputImage(index);
                        rotateInto(frame, encoder.getInputImage(encoderIndex), rotation);
                        encoder.queueInputBuffer(encoderIndex, 0, frameSize, info.presentationTimeUs,
                                end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    } else {
                        // An empty decoder buffer still forwards its end-of-stream flag; without
                        // it the encoder would never finish and the loop would never exit.
                        encoder.queueInputBuffer(encoderIndex, 0, 0, info.presentationTimeUs,
                                end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    }
                    decoder.releaseOutputBuffer(index, false);
                    decoderDone = end;
                }
            }

            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The output format arrives before the first encoded sample, and the muxer can only be
            // written to after addTrack and start.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                // Codec config buffers are skipped because the track format passed to addTrack
                // already carries that data.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxerTrack >= 0) {
                    muxer.writeSampleData(muxerTrack, data, info);
                }
                encoder.releaseOutputBuffer(index, false);
                // The encoder's end-of-stream is the loop's only exit; muxer.stop finalises the
                // MP4 file.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    muxer.stop();
                    return;
                }
            }
        }
    }

    /**
     * Copies each YUV 4:2:0 plane of the decoded frame into the encoder's frame, turned clockwise
     * by rotation degrees (0, 90, 180 or 270).
     */
    private static void rotateInto(Image source, Image target, int rotation) {
        // Plane 0 is luma at full size, and planes 1 and 2 are chroma at half width and height, so
        // a shift of 1 halves the sizes.
        for (int p = 0; p < 3; p++) {
            int shift = p == 0 ? 0 : 1;
            int srcWidth = source.getWidth() >> shift;
            int srcHeight = source.getHeight() >> shift;
            Image.Plane in = source.getPlanes()[p];
            Image.Plane out = target.getPlanes()[p];
            ByteBuffer inBuffer = in.getBuffer();
            ByteBuffer outBuffer = out.getBuffer();
            int outWidth = target.getWidth() >> shift;
            int outHeight = target.getHeight() >> shift;
            // Loops over target pixels and looks up each one's source pixel. Absolute get and put
            // through row and pixel strides work for both planar and interleaved layouts and leave
            // the buffer positions unchanged.
            for (int y = 0; y < outHeight; y++) {
                for (int x = 0; x < outWidth; x++) {
                    int sx;
                    int sy;
                    switch (rotation) {
                        case 90:
                            // For 90 degrees on a 4x2 source with a 2x4 target, target (0,0) reads
                            // source (0,1), the bottom-left pixel, which is a clockwise turn.
                            sx = y;
                            sy = srcHeight - 1 - x;
                            break;
                        case 180:
                            sx = srcWidth - 1 - x;
                            sy = srcHeight - 1 - y;
                            break;
                        case 270:
                            // For 270 degrees, target (0,0) reads source (srcWidth-1, 0), the
                            // top-right pixel, which is a counter-clockwise quarter turn.
                            sx = srcWidth - 1 - y;
                            sy = x;
                            break;
                        default:
                            sx = x;
                            sy = y;
                    }
                    outBuffer.put(y * out.getRowStride() + x * out.getPixelStride(),
                            inBuffer.get(sy * in.getRowStride() + sx * in.getPixelStride()));
                }
            }
        }
    }
}
