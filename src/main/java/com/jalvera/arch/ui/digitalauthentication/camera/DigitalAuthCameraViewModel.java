package com.jalvera.arch.ui.digitalauthentication.camera;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Holds what the camera screen shows: the preview, the title and the detail and content layouts.
 */
@HiltViewModel
public final class DigitalAuthCameraViewModel extends AndroidViewModel {

    private final ObservableField<Boolean> detailLayoutVisible = new ObservableField<>(false);
    private final ObservableField<Boolean> contentLayoutVisible = new ObservableField<>(true);
    private final ObservableField<String> titleHtml = new ObservableField<>("");
    private final ObservableField<Boolean> closeImageVisible = new ObservableField<>(true);
    private final ObservableField<Boolean> previewVisible = new ObservableField<>(true);

    @Inject
    public DigitalAuthCameraViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Boolean> detailLayoutVisible() {
        return detailLayoutVisible;
    }

    public ObservableField<Boolean> contentLayoutVisible() {
        return contentLayoutVisible;
    }

    public ObservableField<String> titleHtml() {
        return titleHtml;
    }

    public ObservableField<Boolean> closeImageVisible() {
        return closeImageVisible;
    }

    public ObservableField<Boolean> previewVisible() {
        return previewVisible;
    }

    /**
     * Swaps the live preview for the detail layout once a picture is taken, and back on retake.
     */
    public void showDetail(boolean show) {
        detailLayoutVisible.set(show);
        previewVisible.set(!show);
    }
}
