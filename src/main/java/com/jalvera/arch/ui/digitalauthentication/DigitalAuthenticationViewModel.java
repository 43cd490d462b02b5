/*
 * Holds the state of one digital authentication flow across its screens. Each step reads and
 * writes the captured file, photo and verification fields through plain getters and setters, while
 * four use cases do the remote work. fetchPreviousState, redirectToLogout and sendEdr each hand an
 * anonymous callback to their use case. The first two report through responseLiveData,
 * logoutLiveData and errorLiveData, while sendEdr ignores both of its outcomes. Results are stored
 * with setValue, so these callbacks must be delivered on the main thread.
 */
package com.jalvera.arch.ui.digitalauthentication;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.digitalauthentication.DigitalAuthenticationEdrUseCase;
import com.jalvera.arch.domain.digitalauthentication.FinalizeTransactionUseCase;
import com.jalvera.arch.domain.digitalauthentication.PreviousStateUseCase;
import com.jalvera.arch.domain.supplementary.mobileapprovement.LoginRedirectionToLogoutUseCase;
import com.jalvera.arch.ui.digitalauthentication.utils.VerificationType;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrRequest;
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * State shared by the steps of the digital authentication flow: the current verification
 * response, the captured document, the header message state and the EDR request of the flow.
 */
@HiltViewModel
public class DigitalAuthenticationViewModel extends AndroidViewModel implements LifecycleObserver {

    public final PreviousStateUseCase previousStateUseCase;
    public final FinalizeTransactionUseCase finalizeTransactionUseCase;
    public final LoginRedirectionToLogoutUseCase loginRedirectionToLogoutUseCase;
    public final DigitalAuthenticationEdrUseCase digitalAuthenticationEdrUseCase;

    /**
     * A response the activity navigates to; posted when the flow steps back.
     */
    public final MutableLiveData<DigitalAuthenticationResponse> responseLiveData = new MutableLiveData<>();
    /**
     * Shared by fetchPreviousState and redirectToLogout, so the value alone does not tell which
     * call failed.
     */
    public final MutableLiveData<Error> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finalizeLiveData = new MutableLiveData<>();
    /**
     * Set once the user has been logged out of the flow.
     */
    public final MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();

    /**
     * Whether the header shows its message, and whether it is shown on the light theme.
     */
    public final ObservableField<Boolean> messageVisibleField = new ObservableField<>(false);
    public final ObservableField<Boolean> messageField = new ObservableField<>(false);

    /**
     * One request for the whole flow; each step sets its page and action before sendEdr.
     */
    public final DigitalAuthenticationEdrRequest edrRequest = new DigitalAuthenticationEdrRequest();

    /**
     * The latest response of the flow. fetchPreviousState overwrites it, and setAuthResponse lets
     * a step store a response of its own.
     */
    private DigitalAuthenticationResponse authResponse;
    private VerificationType verificationType;
    /**
     * False until a step calls setFileChosen.
     */
    private boolean fileChosen;

    /**
     * The captured document data starts as null or 0 and changes only through the setters below.
     */
    private Bitmap previewBitmap;
    private String fileName;
    private String filePath;
    private Uri pdfUri;
    private Uri photoUri;
    private int photoWidth;
    private int photoHeight;

    @Inject
    public DigitalAuthenticationViewModel(@NonNull Application application,
                                          PreviousStateUseCase previousStateUseCase,
                                          FinalizeTransactionUseCase finalizeTransactionUseCase,
                                          LoginRedirectionToLogoutUseCase loginRedirectionToLogoutUseCase,
                                          DigitalAuthenticationEdrUseCase digitalAuthenticationEdrUseCase) {
        super(application);
        this.previousStateUseCase = previousStateUseCase;
        this.finalizeTransactionUseCase = finalizeTransactionUseCase;
        this.loginRedirectionToLogoutUseCase = loginRedirectionToLogoutUseCase;
        this.digitalAuthenticationEdrUseCase = digitalAuthenticationEdrUseCase;
        // Creates a random UUID string once per view model, so every EDR sent from this flow
        // carries the same id. Two flows started one after the other get different ids.
        edrRequest.setUniqTrackId(UUID.randomUUID().toString());
    }

    /**
     * Asks for the state before the current one; the answer is posted to responseLiveData.
     */
    public void fetchPreviousState() {
        previousStateUseCase.goToPreviousState(new PreviousStateUseCase.CallBack() {
            @Override
            public void onResponse(@NonNull DigitalAuthenticationResponse response) {
                authResponse = response;
                // authResponse is written before the post, so an observer that calls
                // getAuthResponse sees this same response.
                responseLiveData.setValue(response);
            }

            @Override
            public void onError(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Ends the session of the user that left the flow; logoutLiveData is set when it is done.
     */
    public void redirectToLogout(@NonNull String userId, @NonNull String authToken) {
        // userId and authToken are handed to the use case unchanged.
        loginRedirectionToLogoutUseCase.redirectToLogout(userId, authToken, new LoginRedirectionToLogoutUseCase.CallBack() {
            @Override
            public void onRedirectToLogoutResult(boolean isRedirected) {
                // true is set for either value of isRedirected; only onError leaves logoutLiveData
                // untouched.
                logoutLiveData.setValue(true);
            }

            @Override
            public void onError(Error error) {
                errorLiveData.setValue(error);
            }
        });
    }

    /**
     * Sends the shared request as it stands; the result is not used.
     */
    public void sendEdr() {
        // Both callbacks are empty, so a failed send shows nothing on errorLiveData.
        digitalAuthenticationEdrUseCase.sendDigitalAuthenticationEdr(edrRequest, new DigitalAuthenticationEdrUseCase.CallBack() {
            @Override
            public void onResult(boolean result) {
            }

            @Override
            public void onError(Error error) {
            }
        });
    }

    public DigitalAuthenticationEdrRequest getEdrRequest() {
        // Returns the shared object itself, so changes made through it are exactly what the next
        // sendEdr sends.
        return edrRequest;
    }

    public ObservableField<Boolean> getMessageVisibleField() {
        // The same field instance is always returned, so bound views follow every set made on it.
        return messageVisibleField;
    }

    public ObservableField<Boolean> getMessageField() {
        return messageField;
    }

    public DigitalAuthenticationResponse getAuthResponse() {
        return authResponse;
    }

    /**
     * Replaces the response that fetchPreviousState may have stored.
     */
    public void setAuthResponse(DigitalAuthenticationResponse authResponse) {
        this.authResponse = authResponse;
    }

    @Nullable
    public VerificationType getVerificationType() {
        // Null until a step sets a type.
        return verificationType;
    }

    public void setVerificationType(@Nullable VerificationType verificationType) {
        this.verificationType = verificationType;
    }

    public boolean getFileChosen() {
        return fileChosen;
    }

    public void setFileChosen(boolean fileChosen) {
        this.fileChosen = fileChosen;
    }

    @Nullable
    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public void setPreviewBitmap(@Nullable Bitmap previewBitmap) {
        // Keeps only the reference; this class neither copies nor recycles the bitmap.
        this.previewBitmap = previewBitmap;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    @Nullable
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(@Nullable String filePath) {
        this.filePath = filePath;
    }

    @Nullable
    public Uri getPdfUri() {
        return pdfUri;
    }

    public void setPdfUri(@Nullable Uri pdfUri) {
        // pdfUri and photoUri are separate fields, so both can be set at once, and setting one
        // leaves the other as it was.
        this.pdfUri = pdfUri;
    }

    @Nullable
    public Uri getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(@Nullable Uri photoUri) {
        this.photoUri = photoUri;
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public void setPhotoWidth(int photoWidth) {
        // Stored as given, with no check for zero or negative values; the same holds for
        // setPhotoHeight.
        this.photoWidth = photoWidth;
    }

    public int getPhotoHeight() {
        return photoHeight;
    }

    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
    }
}
