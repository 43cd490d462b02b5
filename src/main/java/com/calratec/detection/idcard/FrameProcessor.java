/*
 * Finds the four edges of a card in a camera frame and can warp the card into a flat, upright
 * image. process scales the frame to a 1080-pixel-wide sample and rejects it when its Sobel-based
 * focus score is below minFocusScore. findLines then crops a thin strip around each side of a
 * centred card zone and runs Canny and Hough on each strip, one colour channel at a time, to pick
 * one near-horizontal or near-vertical line per side. The lines are shifted back to sample
 * coordinates and scaled to the original frame. When transformCard is set, they are turned into
 * corners for a perspective warp of the full-size frame.
 */
package com.calratec.detection.idcard;

import com.calratec.detection.idcard.model.Line;
import com.calratec.detection.idcard.model.LineRegionType;
import com.calratec.detection.idcard.model.ProcessedFrameModel;
import com.calratec.detection.idcard.model.RectangleLines;
import com.calratec.detection.idcard.model.RectanglePoints;
import com.calratec.detection.idcard.util.Util;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.List;

public class FrameProcessor {
	/**
	 * Width every frame is resized to before analysis; it is also the distance each Hough line is
	 * extended in both directions, and the base of the margin size.
	 */
	private static int SAMPLE_WIDTH = 1080;
	/**
	 * Compared with getFocusScore of the resized frame; frames scoring lower are not searched for
	 * lines.
	 */
	private double minFocusScore = 6;
	/**
	 * Fraction of SAMPLE_WIDTH used as the strip margin: 0.014 * 1080 gives 15 pixels.
	 */
	private double marginRatio = 0.014;
	/**
	 * Hough angle resolution in degrees, converted to radians before use.
	 */
	private double angleErrorRatio = 1;
	/**
	 * Multiplies the Hough vote threshold, so larger values demand longer straight edges.
	 */
	private double lineErrorRatio = 1;

	/**
	 * Fractions of the frame width and height that the centred card zone covers.
	 */
	private double cardWithRatio;
	private double cardHeightRatio;

	public FrameProcessor(double cardWithRatio, double cardHeightRatio){
		this.cardWithRatio = cardWithRatio;
		this.cardHeightRatio = cardHeightRatio;
	}

	public FrameProcessor(double cardWithRatio, double cardHeightRatio, double minFocusScore){
		this.cardWithRatio = cardWithRatio;
		this.cardHeightRatio = cardHeightRatio;
		this.minFocusScore = minFocusScore;
	}

	public FrameProcessor(double cardWithRatio, double cardHeightRatio, double minFocusScore,
						  double marginRatio, double angleErrorRatio, double lineErrorRatio){
		this.cardWithRatio = cardWithRatio;
		this.cardHeightRatio = cardHeightRatio;
		this.minFocusScore = minFocusScore;
		this.marginRatio = marginRatio;
		this.angleErrorRatio = angleErrorRatio;
		this.lineErrorRatio = lineErrorRatio;
	}
	/**
	 * Cuts the box from (startX,startY) to (endX,endY), grown by margin on each side and clamped
	 * to the image bounds. The result is a submat that shares pixel data with image. Example:
	 * startX 108, endX 972, startY = endY = 60 and margin 15 on a 1080-wide image give Rect(93,
	 * 45, 894, 30).
	 */
	private Mat cropRegions(Mat image, int startX, int startY,  int endX, int endY, int margin){
		int x = startX - margin;
		int y = startY - margin;
		int w = endX - startX + (margin*2);
		int h = endY - startY + (margin*2);

		// Clamping the origin to zero does not shrink w or h, so the checks below trim the far
		// edge to keep the rectangle inside the image.
		if(x<0) x = 0;
		if(y<0) y = 0;
		if(w>image.width()) w = image.width();
		if(h>image.height()) h = image.height();

		if((x+w) > image.width()){
			w = image.width() - x;
		}
		if((y+h) > image.height()){
			h = image.height() - y;
		}
		Rect roi = new Rect(x, y, w, h);
		Mat submat = image.submat(roi);
		return submat;
	}

	/**
	 * Expects at least three channels. It tries channel 0, then 1, then 2, and returns the first
	 * line found, or null if no channel yields one; the channel Mats are released even when
	 * detection throws.
	 */
	private Line findLine(Mat image, LineRegionType type){
		Mat k0 = new Mat();
		Mat k1 = new Mat();
		Mat k2 = new Mat();
		try {
		Core.extractChannel(image, k0, 0);
		Core.extractChannel(image, k1, 1);
		Core.extractChannel(image, k2, 2);
		Line line = findLineByChannel(k0, type);
		if(line==null)
			line = findLineByChannel(k1, type);
		if(line==null)
			line = findLineByChannel(k2, type);
		return line;
		} finally {
			k0.release();
			k1.release();
			k2.release();
		}
	}

	/**
	 * Looks for one straight edge in a single-channel strip. It builds Sobel gradients, derives
	 * Canny thresholds from them, runs Hough on the edge map, and returns the first candidate
	 * whose angle fits the side type, or null.
	 */
	private Line findLineByChannel(Mat channel, LineRegionType type){
		int scanThreshold = 5;
		int marginPixel = (int) (channel.size().width > channel.size().height ? channel.size().width : channel.size().height) / scanThreshold;
		int imgSize = (int) (channel.size().width > channel.size().height ? channel.size().width : channel.size().height);
		Mat grayImage = channel.clone();
		boolean isVertical = false;
		if(type==LineRegionType.LEFT || type==LineRegionType.RIGHT){
			isVertical = true;
		}
		Mat sobelx = new Mat();
		Mat sobely = new Mat();
		Imgproc.Sobel(grayImage, sobelx, CvType.CV_16S, 1, 0);
		Imgproc.Sobel(grayImage, sobely, CvType.CV_16S, 0, 1);
		Mat absSobelx = new Mat();
		Mat absSobely = new Mat();
		Core.absdiff(sobelx, new Scalar(0,0,0), absSobelx);
		Core.absdiff(sobely, new Scalar(0,0,0), absSobely);
		double sumX = Core.sumElems(absSobelx).val[0];
		double sumY = Core.sumElems(absSobely).val[0];
		// Mean of |gx|+|gy| per pixel, truncated, becomes the Canny low threshold, with the high
		// threshold three times that; sums totalling 804,600 over an 894x30 strip give 30 and 90.
		int average = Double.valueOf((sumX+sumY) / (channel.size().width * channel.size().height)).intValue();
		int lowThreshold = average;
		int max_lowThreshold = 3;
		int ratio = max_lowThreshold;
		// Edges are computed from the raw signed gradients
		Imgproc.Canny(sobelx, sobely, grayImage, lowThreshold, lowThreshold*ratio);
		int rhoAccurency = 1;
		double thetaAccurency = angleErrorRatio * Math.PI / 180d;
		// The vote count scales with the strip's longer side: 894 / 3 = 298 with integer division,
		// then times lineErrorRatio.
		int voteThreshold = Double.valueOf( (imgSize / 3) * lineErrorRatio).intValue();
		int minLineThreshold = 0;
		int maxLineThreshold = 0;
		double minTheta = 0;
		double maxTheta = Math.PI;
		MatOfPoint2f lines = new MatOfPoint2f();
		// srn and stn of 0 select the standard Hough transform; each result holds rho in x and
		// theta in y.
		Imgproc.HoughLines(grayImage, lines, rhoAccurency, thetaAccurency, voteThreshold, minLineThreshold, maxLineThreshold, minTheta, maxTheta);
		double rho,theta,a,b,x0,y0;
		// Results are copied into a Java list before the native Mats are released below, so the
		// loop no longer depends on them.
		List<Point> linesX = lines.toList();
		grayImage.release();
		sobelx.release();
		sobely.release();
		absSobelx.release();
		absSobely.release();
		lines.release();
		Line resultLine = null;
		for(int i=0; i<linesX.size(); i++){
			Point pointRad = linesX.get(i);
			rho = pointRad.x;
			theta = pointRad.y;
			a = Math.cos(theta); b = Math.sin(theta);
			// (x0,y0) is the foot of the perpendicular from the origin and (-b, a) is the line
			// direction, so the two points lie SAMPLE_WIDTH pixels on either side of it.
			x0 = a*rho; y0 = b*rho;

			com.calratec.detection.idcard.model.Point point1 = null;
			com.calratec.detection.idcard.model.Point point2 = null;
			// Vertical candidates are paired with the strip's top and bottom edges, horizontal
			// ones with its left and right edges, to get endpoints on the strip border.
			if(isVertical){
				long pt1x = Math.round(x0 + SAMPLE_WIDTH*(-b));
				long pt1y = Math.round(y0 + SAMPLE_WIDTH*(a));
				long pt2x = Math.round(x0 - SAMPLE_WIDTH*(-b));
				long pt2y = Math.round(y0 - SAMPLE_WIDTH*(a));

				point1 = Util.computeIntersect(pt1x, pt1y, pt2x, pt2y, (long) 0, (long) 0, (long) channel.size().width, (long) 0);
				point2 = Util.computeIntersect(pt1x, pt1y, pt2x, pt2y, (long) 0, (long) channel.size().height, (long) channel.size().width, (long) channel.size().height);

			}else{
				long pt1x = Math.round(x0 + SAMPLE_WIDTH*(-b));
				long pt1y = Math.round(y0 + SAMPLE_WIDTH*(a));
				long pt2x = Math.round(x0 - SAMPLE_WIDTH*(-b));
				long pt2y = Math.round(y0 - SAMPLE_WIDTH*(a));

				point1 = Util.computeIntersect(pt1x, pt1y, pt2x, pt2y, (long) 0, (long) 0, (long) 0, (long) channel.size().height);
				point2 = Util.computeIntersect(pt1x, pt1y, pt2x, pt2y, (long) channel.size().width, (long) 0, (long) channel.size().width, (long) channel.size().height);

			}
			Line tempLine = new Line(point1, point2);
			double dx = (point1.getX() - point2.getX());
			double dy = (point1.getY() - point2.getY());
			// A zero dx means a perfectly vertical segment, taken as 90 degrees; otherwise atan of
			// |dy/dx| gives 0 to 90 degrees whatever the line's direction.
			double angle = Math.PI/2d;
			if(dx!=0){
				angle = Math.atan(Math.abs(dy / dx));
			}
			// The first candidate in Hough's output order that fits wins: vertical sides need 88
			// to 92 degrees, horizontal sides under 2.
			if(isVertical){
				double lowAngle = 88* 0.017453292519943295;
				double highAngle = 92* 0.017453292519943295;
				if(angle>lowAngle && angle<highAngle){
					resultLine = tempLine;
					break;
				}
			}else{
				double lowAngle = 2* 0.017453292519943295;
				double highAngle = 178* 0.017453292519943295;
				if(angle<lowAngle || angle>highAngle){
					resultLine = tempLine;
					break;
				}
			}
		}
		return resultLine;
	}

	/**
	 * startX and startY are the far (right, bottom) edges of the card zone, and endX and endY the
	 * near (left, top) ones. Example: 1080 columns with cardWithRatio 0.8 give startX 972 and endX
	 * 108.
	 */
	private RectangleLines findLines(Mat image){
		int marginPixel = Double.valueOf( marginRatio * SAMPLE_WIDTH).intValue();
		//Card Zone
		int startX = Double.valueOf((image.cols() * ((1+cardWithRatio)/2d))).intValue();
		int endX = Double.valueOf((image.cols() * ((1-cardWithRatio)/2d))).intValue();
		int startY = Double.valueOf((image.rows() * ((1+cardHeightRatio)/2d))).intValue();
		int endY = Double.valueOf((image.rows() * ((1-cardHeightRatio)/2d))).intValue();

		// Each strip spans one side of the card zone widened by the margin on every side; the crop
		// origin is (side - margin) clamped at zero, which the shiftBy calls below use to map lines
		// back to image coordinates.
		Mat top = cropRegions(image, endX, endY, startX, endY, marginPixel);
		Mat left = cropRegions(image, endX, endY, endX, startY, marginPixel);
		Mat right = cropRegions(image, startX, endY, startX, startY, marginPixel);
		Mat bottom = cropRegions(image, endX, startY, startX, startY, marginPixel);

		Line topLine = findLine(top, LineRegionType.TOP);
		// The shift is clamped at zero like the crop origin, so it matches the crop even when the
		// zone minus margin falls below zero.
		if(topLine!=null)
			topLine.shiftBy(Math.max(0, endX - marginPixel), Math.max(0, endY - marginPixel));
		Line leftLine = findLine(left, LineRegionType.LEFT);
		if(leftLine!=null)
			leftLine.shiftBy(Math.max(0, endX - marginPixel), Math.max(0, endY - marginPixel));
		Line rightLine = findLine(right, LineRegionType.RIGHT);
		if(rightLine!=null)
			rightLine.shiftBy(Math.max(0, startX - marginPixel), Math.max(0, endY - marginPixel));
		Line bottomLine = findLine(bottom, LineRegionType.BOTTOM);
		if(bottomLine!=null)
			bottomLine.shiftBy(Math.max(0, endX - marginPixel), Math.max(0, startY - marginPixel));
		// Any side may be null when no channel produced a line for it.
		RectangleLines rectangle = new RectangleLines(topLine, bottomLine, leftLine, rightLine);
		return rectangle;
	}

	/**
	 * Turns the four lines into corner points through RectanglePoints and passes them in top-left,
	 * top-right, bottom-right, bottom-left order.
	 */
	private Mat fourPointTransform(Mat image, RectangleLines rectangle){
		RectanglePoints rect = new RectanglePoints(rectangle);
		MatOfPoint2f src = new MatOfPoint2f();
		List<Point> matPoints = new ArrayList<>();
		matPoints.add(new Point(rect.getLeftTop().getX(), rect.getLeftTop().getY()));
		matPoints.add(new Point(rect.getRightTop().getX(), rect.getRightTop().getY()));
		matPoints.add(new Point(rect.getRightBottom().getX(), rect.getRightBottom().getY()));
		matPoints.add(new Point(rect.getLeftBottom().getX(), rect.getLeftBottom().getY()));
		src.fromList(matPoints);
		return fourPointTransform(image, src);
	}

	/**
	 * Points must be ordered top-left, top-right, bottom-right, bottom-left. The output size is
	 * the longer of each pair of opposite edges, truncated, so edges of 400 and 410.7 pixels give
	 * a width of 410.
	 */
	private Mat fourPointTransform(Mat image, MatOfPoint2f src){
		List<Point> points = src.toList();
		Point tl = points.get(0);
		Point tr = points.get(1);
		Point br = points.get(2);
		Point bl = points.get(3);
		double widthA = Math.sqrt(Math.pow((br.x-bl.x), 2) + Math.pow((br.y-bl.y), 2));
		double widthB = Math.sqrt(Math.pow((tr.x-tl.x), 2) + Math.pow((tr.y-tl.y), 2));
		double maxWidth = Math.max(widthA, widthB);
		int maxWidthInt = Double.valueOf( maxWidth).intValue();
		double heightA = Math.sqrt(Math.pow((tr.x-br.x), 2) + Math.pow((tr.y-br.y), 2));
		double heightB = Math.sqrt(Math.pow((tl.x-bl.x), 2) + Math.pow((tl.y-bl.y), 2));
		double maxHeight = Math.max(heightA, heightB);
		int maxHeightInt = Double.valueOf( maxHeight).intValue();
		Mat dst = new Mat(maxHeightInt, maxWidthInt, CvType.CV_8UC4);
		MatOfPoint2f src2 = new MatOfPoint2f();
		src2.fromList(points);
		MatOfPoint2f dst2 = new MatOfPoint2f();
		List<Point> points2 = new ArrayList<>();
		points2.add(new Point(0, 0));
		points2.add(new Point(maxWidth, 0));
		points2.add(new Point(maxWidth, maxHeight));
		points2.add(new Point(0, maxHeight));
		dst2.fromList(points2);
		Mat M = Imgproc.getPerspectiveTransform(src2, dst2);
		Imgproc.warpPerspective(image, dst, M, dst.size());
		return dst;
	}

	/**
	 * Divides both dimensions by ratio and truncates; with ratio = width / 1080, a 1920x1080 frame
	 * becomes 1080x607.
	 */
	private Mat scaleBy(Mat image, double ratio){
		int height = Double.valueOf( image.size().height / ratio).intValue();
		int width = Double.valueOf( image.size().width / ratio).intValue();
		Size size = new Size(width, height);
		Mat dst = new Mat(size, CvType.CV_8UC4);
		Imgproc.resize(image, dst, size);
		return dst;
	}

	/**
	 * Takes the mixed second derivative (dx=1, dy=1) and uses the standard deviation of its
	 * absolute value over the first channel as the score. More fine detail gives a higher score,
	 * and a uniform frame scores 0.
	 */
	public double getFocusScore(Mat image){
		Mat lap = new Mat();
		Imgproc.Sobel(image, lap, CvType.CV_16S, 1, 1);
		Mat absLap = new Mat();
		Core.absdiff(lap, new Scalar(0,0,0), absLap);
		MatOfDouble mu = new MatOfDouble();
		MatOfDouble sigma = new MatOfDouble();
		Core.meanStdDev(absLap, mu, sigma);
		double focusScore = sigma.toList().get(0);
		lap.release();
		absLap.release();
		mu.release();
		sigma.release();
		return focusScore;
	}

	public ProcessedFrameModel process(Mat image, boolean transformCard){
		// Frames narrower than SAMPLE_WIDTH give a ratio below 1 and are enlarged.
		double ratio = image.size().width / SAMPLE_WIDTH;
		Mat resizedImage = scaleBy(image, ratio);
		double focusScore = getFocusScore(resizedImage);
		if(focusScore < minFocusScore){
			resizedImage.release();
			// A blurred frame returns no image and four null sides, but still carries its score.
			return new ProcessedFrameModel(null, new RectangleLines(null, null, null, null), focusScore);
		}
		RectangleLines rectangle = findLines(resizedImage);
		resizedImage.release();
		// Lines are found in sample coordinates; scaling by ratio maps them onto the full-size
		// image that the warp reads.
		rectangle.scaleBy(ratio);
		Mat transformedImage = null;
		// The warp runs only when transformCard is set and rectangle.isCompleted() returns true;
		// otherwise transformedImage stays null.
		if(transformCard && rectangle.isCompleted()){
			transformedImage = fourPointTransform(image, rectangle);
		}

		ProcessedFrameModel processedFrameModel = new ProcessedFrameModel(transformedImage, rectangle, focusScore);
		return processedFrameModel;
	}
}
