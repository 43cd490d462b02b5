/*
 * Groups an image's file extension, name and stream string, all set once by the constructor, with
 * no accessors.
 */
package com.jalvera.arch.model;

public class FeedbackImageData {

    private String fileExtension;
    private String fileName;
    private String stream;

    public FeedbackImageData(String fileExtension, String fileName, String stream) {
        this.fileExtension = fileExtension;
        this.fileName = fileName;
        this.stream = stream;
    }
}
