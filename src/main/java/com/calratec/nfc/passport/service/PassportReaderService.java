/*
 * Reads an electronic passport chip over NFC and turns its data groups into a PassportModel. The
 * read method waits for NFC, builds an access key from the document number and dates, and tries
 * PACE first, falling back to BAC. It then reads DG1, DG2, the optional DG11, DG12 and DG14, DG15
 * with Active Authentication when a challenge is given, and EF.SOD. Every chip read goes through
 * getDataGroup, which checks the per-document map foundDGs before asking the card, so a repeated
 * read of the same document skips groups already fetched. Card status words and I/O failures are
 * turned into NFCException values with an NFCError category.
 */
package com.calratec.nfc.passport.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import com.calratec.nfc.passport.callback.PassportReaderCallback;
import com.calratec.nfc.passport.device.NFCCommandTransmitter;
import com.calratec.nfc.passport.exceptions.ConnectionError;
import com.calratec.nfc.passport.exceptions.NFCNotSupportedError;
import com.calratec.nfc.passport.model.NFCOperationType;
import com.calratec.nfc.passport.model.PassportModel;
import com.calratec.nfc.passport.util.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.util.Hex;

import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

public class PassportReaderService {

    private static final String TAG = "PassportReader";
    /**
     * All debug logging and the APDU listener depend on this compile-time constant, so with true
     * the listener is always registered and removed around each read.
     */
    private static final boolean IS_DEBUG_ENABLED = true;
    /**
     * Chunk size for each read call in readWithProgress. A larger value means fewer progress
     * callbacks per data group.
     */
    private static final int BUFFER_SIZE = 1024;
    /**
     * Milliseconds (20 s) that waitForNFCAvailability polls before giving up.
     */
    private static final long NFC_AVAILABILITY_TIMEOUT = 20 * 1000;

    /**
     * Static, so it is shared by every instance. It maps a passport number to the raw bytes of the
     * data groups read for it, and read stores into it in its finally block, so groups read before
     * a failure are reused on the next attempt with the same number.
     */
    public static HashMap<String, HashMap<NFCOperationType, byte[]>> cache = new HashMap<>();

    private Context context;
    private PassportReaderCallback callback;
    private NFCCommandTransmitter commandTransmitter;

    /**
     * Raw data-group bytes of the document being read, keyed by operation type. read replaces it
     * with the cached map for the passport number, so entries added here also land in cache.
     */
    private HashMap<NFCOperationType, byte[]> foundDGs = new HashMap<>();
    /**
     * Card service built on the transmitter. The PassportService created in read talks through it,
     * and the debug APDU listener is attached to it.
     */
    private NCDToCS cardService;

    /**
     * A null transmitter is accepted here and only rejected when read is called.
     */
    public PassportReaderService(Context context,
                                 NFCCommandTransmitter commandTransmitter,
                                 PassportReaderCallback callback) {
        this.context = context;
        this.commandTransmitter = commandTransmitter;
        this.cardService = new NCDToCS(commandTransmitter);
        this.callback = callback;
    }

    /**
     * Returns the group's bytes from foundDGs if present, otherwise streams the file from the card
     * and stores the bytes before returning. A failed read stores nothing, so it is retried next
     * time.
     */
    private byte[] getDataGroup(PassportService service, NFCOperationType operationType) throws CardServiceException, IOException {
        byte[] result;
        if (foundDGs.containsKey(operationType)) {
            if (IS_DEBUG_ENABLED) {
                Log.i(TAG, "getDataGroup: using cache " + operationType.toString());
            }
            result = foundDGs.get(operationType);
        } else {
            // The Short from operationToDg is unboxed here, so a type with no mapping throws
            // NullPointerException before any card access.
            short dg = operationToDg(operationType);
            CardFileInputStream in = service.getInputStream(dg);
            result = readWithProgress(operationType, in);
            foundDGs.put(operationType, result);
        }
        return result;
    }

    /**
     * Maps each operation type to its elementary file identifier. AUTHENTICATION maps to EF.COM,
     * and any type not listed, such as START, returns null.
     */
    private Short operationToDg(NFCOperationType operationType) {
        switch (operationType) {
            case AUTHENTICATION:
                return PassportService.EF_COM;
            case DG1:
                return PassportService.EF_DG1;
            case DG2:
                return PassportService.EF_DG2;
            case DG11:
                return PassportService.EF_DG11;
            case DG12:
                return PassportService.EF_DG12;
            case DG14:
                return PassportService.EF_DG14;
            case DG15:
                return PassportService.EF_DG15;
            case SOD:
                return PassportService.EF_SOD;
        }
        return null;
    }

    /**
     * Copies the stream into memory in chunks and reports the fraction read so far. For a
     * 3000-byte file where each read fills the buffer, progress fires at 1024/3000 ≈ 0.34 and
     * 2048/3000 ≈ 0.68. The final chunk reaches the full length and is not reported, so callers
     * send the 1.0 themselves.
     */
    private byte[] readWithProgress(NFCOperationType operationType, CardFileInputStream inputStream) throws IOException {
        ByteArrayOutputStream bufferOutput = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int totalReadSize = 0;
        while (true) {
            int readSize = inputStream.read(buffer);

            // A return of -1 (end of stream) or 0 ends the loop.
            if (readSize < 1) {
                break;
            }

            totalReadSize += readSize;
            bufferOutput.write(buffer, 0, readSize);

            if (callback != null)
                if (totalReadSize < inputStream.getLength()) {
                    callback.progress(operationType, ((double) totalReadSize) / inputStream.getLength());
                }
        }
        return bufferOutput.toByteArray();
    }

    /**
     * Polls every 100 ms and returns silently on timeout without throwing, so the caller must
     * check availability again. Interrupting the thread during the sleep throws
     * InterruptedException out of read.
     */
    private void waitForNFCAvailability() throws Exception {
        Date now = new Date();
        while (!commandTransmitter.isNFCAvailable()) {
            if ((new Date()).getTime() - now.getTime() > NFC_AVAILABILITY_TIMEOUT) {
                break;
            }
            Thread.sleep(100L);
        }
    }

    /**
     * Runs the whole session against one chip and returns the parsed model. Card status failures
     * are rethrown as NFCException, I/O failures as NFCException with ConnectionError, and other
     * exceptions unchanged. In every case the cache is updated, the listener is removed and the
     * service is closed.
     */
    public PassportModel read(String passportNumber, Date dateOfBirth, Date dateOfExpiration, String challenge) throws Exception {
        if (commandTransmitter == null) {
            throw new ConnectionError("NFCCommandTransmitter can not be null");
        }
        waitForNFCAvailability();
        // Reached after the wait has timed out with NFC still unavailable.
        if (!commandTransmitter.isNFCAvailable()) {
            throw new NFCNotSupportedError("NFCCommandTransmitter can not be null");
        }
        PassportService service = null;
        NFCException exception = null;
        APDUListener apduListener = null;
        // A passport number seen before reuses its stored map. Otherwise an empty map is used,
        // which the finally block then stores under this number.
        foundDGs = cache.containsKey(passportNumber) ? cache.get(passportNumber) : new HashMap<NFCOperationType, byte[]>();
        try {
            if (callback != null) {
                callback.progress(NFCOperationType.START, 1.0D);
            }
            // MRZ dates use two-digit years. For example, 15 March 1990 formats as 900315. When
            // the same formatter parses them back later, SimpleDateFormat places the year within
            // 80 years before to 20 years after the current date.
            SimpleDateFormat mrzFormatter = new SimpleDateFormat("yyMMdd");

            String birthDate = mrzFormatter.format(dateOfBirth);
            String expirationDate = mrzFormatter.format(dateOfExpiration);

            // The access key is derived only from the document number and the two MRZ dates, so a
            // wrong value in any of them fails authentication.
            BACKey key = new BACKey(passportNumber, birthDate, expirationDate);
            service = new PassportService(cardService, 256, 224, false, true);

            if (IS_DEBUG_ENABLED) {
                // Fires for each command/response pair exchanged through cardService while it is
                // registered.
                apduListener = new APDUListener() {
                    @Override
                    public void exchangedAPDU(APDUEvent event) {
                        if (IS_DEBUG_ENABLED) {
                            // hex dumps are built but the APDU traffic is not written to the log
                            String dataSent = "Data Sent: " + Hex.bytesToHexString(event.getCommandAPDU().getBytes());
                            String dataRead = "Data Read: " + Hex.bytesToHexString(event.getResponseAPDU().getBytes());
                        }
                    }
                };
                cardService.addAPDUListener(apduListener);
            }

            // The service must be open before EF.CardAccess can be read or any authentication run.
            service.open();
            // The flag stays false whenever any step throws, which includes a missing
            // EF.CardAccess, and BAC is then used. An empty SecurityInfo collection skips PACE and
            // leaves the flag false.
            boolean paceSucceded = false;
            try {
                CardFileInputStream cardAccessIn = service.getInputStream(PassportService.EF_CARD_ACCESS);
                CardAccessFile cardAccessFile = new CardAccessFile(cardAccessIn);
                Collection<SecurityInfo> securityInfoCollection = cardAccessFile.getSecurityInfos();

                if ((securityInfoCollection != null) && (securityInfoCollection.size() > 0)) {
                    // Only the first SecurityInfo is used. If it is not a PACEInfo, the cast
                    // throws, the catch below swallows it, and BAC is used instead.
                    PACEInfo paceInfo = (PACEInfo) securityInfoCollection.iterator().next();
                    service.doPACE(key, paceInfo.getObjectIdentifier(), PACEInfo.toParameterSpec(paceInfo.getParameterId()), null);
                    paceSucceded = true;
                }
            } catch (Exception e1) {
                if (IS_DEBUG_ENABLED) {
                    Log.i(TAG, "PACE failed BAC will be tried", e1);
                }
            }
            // Applet selection is told whether PACE established a secure channel, so it must run
            // after the PACE attempt and before BAC.
            service.sendSelectApplet(paceSucceded);

            if (!paceSucceded) {
                try {
                    service.getInputStream(PassportService.EF_COM).read();
                } catch (Exception e) {
                    // errors while reading EF.COM are ignored
                }

                // An invalid MRZ key usually surfaces here as a CardServiceException, which the
                // outer catch maps by status word.
                service.doBAC(key);
            }

            if (IS_DEBUG_ENABLED) {
                Log.i(TAG, "BAC operation started");
            }

            if (callback != null) {
                // Reported after either PACE or BAC completes.
                callback.progress(NFCOperationType.AUTHENTICATION, 1.0);
            }

            // reuse the data groups already read for this document
            if (cache.containsKey(passportNumber)) {
                foundDGs = cache.get(passportNumber);
            }

            // get data from passport
            String dg1File = null;
            String dg2File = null;
            String dg11File = null;
            String dg12File = null;
            String dg14File = null;
            String dg15File = null;
            String aaSignature = null;
            String sodFile = null;
            String documentNumber = null;
            String documentType = null;
            DG1File df1file = null;
            String gender = null;
            String issuingState = null;
            String nationality = null;

            //DataGroup1
            byte[] buffer = getDataGroup(service, NFCOperationType.DG1);
            dg1File = Base64.encodeToString(buffer, Base64.NO_WRAP);

            df1file = new DG1File(new ByteArrayInputStream(buffer));

            documentNumber = df1file.getMRZInfo().getDocumentNumber();
            // documentType holds the whole MRZ text with its line breaks removed, not just the
            // document type code.
            documentType = df1file.getMRZInfo().toString().replaceAll("\n", "").trim();
            issuingState = df1file.getMRZInfo().getIssuingState();
            nationality = df1file.getMRZInfo().getNationality();

            if (IS_DEBUG_ENABLED) {
                Log.i(TAG, "dg1Data has gathered.");
            }

            // Any gender value other than the three named ones becomes "Unknown".
            switch (df1file.getMRZInfo().getGender()) {
                case MALE:
                    gender = "Male";
                    break;
                case FEMALE:
                    gender = "Female";
                    break;
                case UNSPECIFIED:
                    gender = "Unspecified";
                    break;
                default:
                    gender = "Unknown";
            }

            if (callback != null) {
                callback.progress(NFCOperationType.DG1, 1.0D);
            }

            //DataGroup2
            byte[] dg2 = getDataGroup(service, NFCOperationType.DG2);
            dg2File = Base64.encodeToString(dg2, Base64.NO_WRAP);

            DG2File dg2file = new DG2File(new ByteArrayInputStream(dg2));

            if (IS_DEBUG_ENABLED) {
                Log.i(TAG, "DG2File gathered");
            }

            List<FaceImageInfo> faceImageInfoList = new ArrayList<>();

            // Images from every FaceInfo are flattened into one list, and only the first image is
            // decoded into the face bitmap. A DG2 with no images leaves face null.
            List<FaceInfo> list = dg2file.getFaceInfos();
            for (FaceInfo faceInfo : list) {
                faceImageInfoList.addAll(faceInfo.getFaceImageInfos());
            }

            Bitmap face = null;

            if (!faceImageInfoList.isEmpty()) {
                FaceImageInfo faceImageInfo = faceImageInfoList.iterator().next();
                int imageLength = faceImageInfo.getImageLength();
                InputStream inputStream = faceImageInfo.getImageInputStream();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] buffer1 = new byte[imageLength];
                // readFully throws EOFException if the stream holds fewer than imageLength bytes.
                // As an IOException, it is reported as ConnectionError by the outer catch.
                dataInputStream.readFully(buffer1, 0, imageLength);
                InputStream inputStream2 = new ByteArrayInputStream(buffer1, 0, imageLength);
                // The decoder is chosen from the image's MIME type.
                face = ImageUtil.decodeImage(context, faceImageInfo.getMimeType(), inputStream2);
                if (IS_DEBUG_ENABLED) {
                    Log.i("NFC DG2", "picture gathered.");
                }
            }

            if (callback != null) {
                callback.progress(NFCOperationType.DG2, 1.0);
            }

            // If DG11 fails for any reason, dg11File stays null and no DG11 progress is sent, but
            // the read carries on. DG12 and DG14 below follow the same pattern.
            try {
                //DataGroup11
                buffer = getDataGroup(service, NFCOperationType.DG11);
                dg11File = Base64.encodeToString(buffer, Base64.NO_WRAP);

                if (IS_DEBUG_ENABLED) {
                    Log.i(TAG, "DG11 data has gathered.");
                }

                if (callback != null) {
                    callback.progress(NFCOperationType.DG11, 1.0D);
                }
            } catch (Exception e) {
                // DG11 is optional
            }

            try {
                //DataGroup12
                buffer = getDataGroup(service, NFCOperationType.DG12);
                dg12File = Base64.encodeToString(buffer, Base64.NO_WRAP);

                if (IS_DEBUG_ENABLED) {
                    Log.i(TAG, "DG12 data has gathered.");
                }

                if (callback != null) {
                    callback.progress(NFCOperationType.DG12, 1.0D);
                }
            } catch (Exception e) {
                // DG12 is optional
            }

            try {
                //DataGroup14
                buffer = getDataGroup(service, NFCOperationType.DG14);
                dg14File = Base64.encodeToString(buffer, Base64.NO_WRAP);

                if (IS_DEBUG_ENABLED) {
                    Log.i(TAG, "DG14 Data has gathered");
                }

                if (callback != null) {
                    callback.progress(NFCOperationType.DG14, 1.0D);
                }
            } catch (Exception e) {
                // DG14 is optional
            }

            try {
                // DG15 and Active Authentication run only when a challenge is supplied. Otherwise
                // dg15File and aaSignature stay null. Unlike the other optional groups, a card
                // error here aborts the whole read.
                if (null != challenge && !challenge.isEmpty()) {
                    //DataGroup15
                    buffer = getDataGroup(service, NFCOperationType.DG15);
                    dg15File = Base64.encodeToString(buffer, Base64.NO_WRAP);

                    DG15File df15 = new DG15File(new ByteArrayInputStream(buffer));
                    PublicKey aaPublicKey = df15.getPublicKey();

                    // The challenge is Base64-decoded before being sent. Malformed Base64 throws
                    // IllegalArgumentException, which the outer catch rethrows unchanged.
                    byte[] signature = service.doAA(aaPublicKey, "SHA1", "SHA1WithRSA/ISO9796-2", Base64.decode(challenge, Base64.DEFAULT)).getResponse();
                    aaSignature = Base64.encodeToString(signature, Base64.NO_WRAP);

                    if (IS_DEBUG_ENABLED) {
                        Log.i(TAG, "DG15 data has gathered");
                    }

                    if (callback != null) {
                        callback.progress(NFCOperationType.DG15, 1.0D);
                    }
                }
            } catch (CardServiceException exp) {
                // SW 0x6A82 (file not found)
                if (exp.getSW() == 27266) {
                    // Recording the error in exception makes the outer catch throw
                    // ActiveAuthNotSupportedForPassport. Without it, the same status word would be
                    // mapped there to ConnectionError.
                    NFCException nfcEx = new NFCException();
                    nfcEx.setCardServiceException(exp);
                    nfcEx.setNfcError(NFCException.NFCError.ActiveAuthNotSupportedForPassport);
                    exception = nfcEx;
                }
                throw exp;
            }

            //EF.SOD
            buffer = getDataGroup(service, NFCOperationType.SOD);
            sodFile = Base64.encodeToString(buffer, Base64.NO_WRAP);

            if (IS_DEBUG_ENABLED) {
                Log.i(TAG, "sodBase64 has gathered");
            }

            if (callback != null) {
                callback.progress(NFCOperationType.SOD, 1.0D);
            }

            // Filler characters are removed from the personal number. In the given name, each
            // filler becomes a space, so "ANNA<MARIA<<" becomes "ANNA MARIA".
            String personalNumber = df1file.getMRZInfo().getPersonalNumber().replaceAll("<", "");
            String firstName = df1file.getMRZInfo().getSecondaryIdentifier().replace("<", " ").trim();
            String lastName = df1file.getMRZInfo().getPrimaryIdentifier();
            // Reads the dates back from the chip's MRZ, not from the caller's arguments, so the
            // model reflects what the chip holds.
            Date dateOfBirth1 = mrzFormatter.parse(df1file.getMRZInfo().getDateOfBirth());
            Date dateOfExpiry = mrzFormatter.parse(df1file.getMRZInfo().getDateOfExpiry());

            PassportModel model = new PassportModel(personalNumber, firstName, lastName, dateOfBirth1, dateOfExpiry,
                    face, dg11File, dg12File, dg1File, dg2File, sodFile, dg14File, dg15File, documentNumber,
                    documentType, gender, issuingState, nationality, challenge, aaSignature);
            return model;

        } catch (Exception exp) {
            // A preset exception from the DG15 step takes priority over any status-word mapping.
            if (exception != null) {
                throw exception;
            } else if (exp instanceof CardServiceException) {
                CardServiceException cardServiceException = (CardServiceException) exp;
                NFCException exceptionToThrow = new NFCException();
                exceptionToThrow.setCardServiceException(cardServiceException);
                int sw = cardServiceException.getSW();

                // Maps known card status words to error categories. Several words share a
                // category, and any word not listed becomes UnknownError.
                switch (sw) {
                    case 25219:
                        exceptionToThrow.setNfcError(NFCException.NFCError.ActiveAuthNotSupportedForPassport);
                        break;
                    case 25344:
                        exceptionToThrow.setNfcError(NFCException.NFCError.InvalidMrzKey);
                        break;
                    case 25985:
                        exceptionToThrow.setNfcError(NFCException.NFCError.AuthenticationFailed);
                        break;
                    case 27010:
                        exceptionToThrow.setNfcError(NFCException.NFCError.InvalidMrzKey);
                        break;
                    case 27013:
                        exceptionToThrow.setNfcError(NFCException.NFCError.AuthenticationFailed);
                        break;
                    case 27136:
                        exceptionToThrow.setNfcError(NFCException.NFCError.ConnectionError);
                        break;
                    case 27266:
                        exceptionToThrow.setNfcError(NFCException.NFCError.ConnectionError);
                        break;
                    case -1:
                        exceptionToThrow.setNfcError(NFCException.NFCError.ConnectionError);
                        break;
                    default:
                        exceptionToThrow.setNfcError(NFCException.NFCError.UnknownError);
                        break;
                }
                throw exceptionToThrow;
            } else if (exp instanceof IOException) {
                NFCException exceptionToThrow = new NFCException();
                // Wraps the I/O message in a CardServiceException so callers always find a card
                // exception attached to an NFCException.
                CardServiceException concreteException = new CardServiceException(exp.getMessage());
                exceptionToThrow.setCardServiceException(concreteException);
                exceptionToThrow.setNfcError(NFCException.NFCError.ConnectionError);
                throw exceptionToThrow;
            } else {
                // Exceptions that are neither card nor I/O errors, such as a ParseException from
                // the date parsing, reach the caller unchanged.
                throw exp;
            }
        } finally {
            // Runs on both success and failure, so partially read groups are kept for a retry with
            // the same passport number.
            cache.put(passportNumber, foundDGs);

            if (apduListener != null) {
                // Removed before closing, so a listener never stays attached to the shared
                // cardService across reads.
                cardService.removeAPDUListener(apduListener);
            }

            if (service != null) {
                service.close();
                if (IS_DEBUG_ENABLED) {
                    Log.i(TAG, "doInBackground: NFC Reader service closed");
                }
            }
        }
    }
}
