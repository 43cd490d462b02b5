/*
 * Reads personal data from a photographed identity document. checkIdentityCardType runs OCR on a
 * half-size copy of the image and picks a CardType by keyword, trying once more on a 180-degree
 * rotation. parseIDImage runs that check on a background task, chooses a per-type parser and hands
 * an OcrResultModel to the listener. Most parsers cut fixed-ratio regions and pair each with a
 * regex, field tag and character whitelist; runOcrTasks recognises them in parallel and
 * createIDInformationModel merges the results. The MRZ parsers instead read the bottom band and
 * let MRZInfo decode it. Engines are borrowed with getEngine and returned with recycleEngine.
 */
package com.calratec.detection.idcard.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;

import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.model.IDInformationModel;
import com.calratec.detection.idcard.model.OcrField;
import com.calratec.detection.idcard.model.OcrResultModel;
import com.calratec.detection.idcard.model.OcrTaskInputModel;
import com.calratec.detection.idcard.model.ParsedDataModel;
import com.calratec.detection.idcard.model.TypeCheckResultModel;
import com.calratec.detection.idcard.util.Tuple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jmrtd.lds.icao.MRZInfo;

public class OcrHandler {

    /**
     * Log tag used by the two MRZ parsers when they log the finished model.
     */
    private static final String TAG = "OcrHandler";
    /**
     * Whitelists are passed to the engine to limit which characters it may return. This one holds
     * space, '<', '>', '/', digits, '.' and Latin plus Turkish letters in both cases. It serves
     * the gender, nationality, issuing-authority and back-side passport fields.
     */
    private String defaultWhiteCharList = " <>/0123456789qwertyuıopğüasdfghjklşizxcvbnmöçQWERTYUIOPĞÜASDFGHJKLŞİZXCVBNMÖÇ.";
    private String numericWhiteCharList = " 0123456789";
    private String nameWhitecharList = "qwertyuıopğüasdfghjklşizxcvbnmöçQWERTYUIOPĞÜASDFGHJKLŞİZXCVBNMÖÇ ";
    private String dateWhiteCharList = " .0123456789";
    /**
     * The two capital-only lists start at E and contain no Q, W or X, so those capitals never come
     * back from fields read with them. That includes the first-pass card type check, which uses
     * the alphanumeric list plus '<'.
     */
    private String capitalNameWhitecharList = "ERTYUIOPĞÜASDFGHJKLŞİZCVBNMÖÇ ";
    private String capitalAlphaNumericWhitecharList = "ERTYUIOPĞÜASDFGHJKLŞİZCVBNMÖÇ 0123456789";
    /**
     * Holds only Latin capitals, digits and the MRZ filler '<', with no Turkish or lowercase
     * letters. Both MRZ readers use it.
     */
    private String mrzWhitecharList = "QWERTYUIOPASDFGHJKLZXCVBNM0123456789<";
    private OcrEngine ocrEngine;
    private final Context context;
    /**
     * The shared AsyncTask pool, so field tasks and the outer parseIDImage task run concurrently
     * on the same threads.
     */
    private Executor threadPoolExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    /**
     * OCR text is upper-cased in the Turkish locale, so 'i' becomes 'İ' and 'ı' becomes 'I'.
     * MRZ-derived values use the US locale, where 'i' maps to plain 'I'.
     */
    private Locale trlocale =new Locale("tr", "TR");
    private Locale enLocale =new Locale("en", "US");
    /**
     * Set by parseIDImage before a parser runs. createIDInformationModel and the MRZ parsers copy
     * it into the result, and field worker threads read it.
     */
    public CardType identityCardType;
    /**
     * When non-null, parseIDImage uses this instead of the detected type to choose a parser.
     * checkIdentityCardType compares it with what it detects.
     */
    public CardType assignedCardType;
    /**
     * True only while checkIdentityCardType runs its rotated second pass. The value is copied into
     * each TypeCheckResultModel built during that pass.
     */
    public boolean tryReverse = false;
    /**
     * Chooses the MRZ-only parsers for PASSPORT and NEW_ID_BACK instead of the printed-field
     * parsers.
     */
    public boolean isMrzActive ;




    /**
     * Pairs six card types with four fractional values each. OLD_ID and BLUE_CARD carry the same
     * four.
     */
    List<Tuple<CardType,float[]>> cardTypeRef =   Arrays.asList(
            new Tuple<>(CardType.NEW_ID,new float[] {0.05882353f,0.2037037f,0.5882353f,0.6481481f} ),
            new Tuple<>(CardType.NEW_DRIVER,new float[] {0.0200f,0.2100f,0.6000f,0.6000f} ),
            new Tuple<>(CardType.PASSPORT,new float[] {0.0300f,0.1390f,0.5200f,0.5200f} ),
            new Tuple<>(CardType.OLD_ID,new float[] {0.3300f,0.1000f,0.4000f,0.3800f} ),
            new Tuple<>(CardType.BLUE_CARD,new float[] {0.3300f,0.1000f,0.4000f,0.3800f} ),
            new Tuple<>(CardType.GERMAN_ID,new float[] {0.0200f,0.1500f,0.6500f,0.7000f} )
    );



    /**
     * Leaves assignedCardType null, so the detected type alone picks the parser, and leaves
     * isMrzActive false.
     */
    public OcrHandler(OcrEngine OcrEngine,Context context) {
        this.ocrEngine = OcrEngine;
        this.context = context;
    }

    /**
     * Fixes the card type to parse and whether passports and new-ID backs are read from their MRZ.
     */
    public OcrHandler(OcrEngine OcrEngine,Context context,CardType assignedCardType,boolean isMrzActive){
        this.ocrEngine = OcrEngine;
        this.context = context;
        this.assignedCardType = assignedCardType;
        this.isMrzActive = isMrzActive;
    }

    /**
     * Keeps the printed spelling only when it agrees with the MRZ once Turkish capitals are folded
     * to ASCII. For example, MRZ "SAHIN" and printed "ŞAHİN" fold to equal strings, so "ŞAHİN" is
     * returned. A misread printed "SAHN" differs, so "SAHIN" is returned.
     */
    private String convertToTurkish(String mrzString,String onIDString){
        if(mrzString.equals(replaceWithEnglishLetters(onIDString))){
            return onIDString;
        }
        return mrzString;
    }


    /**
     * Makes one pass over the parsed entries and copies each non-empty result into the model by
     * its field tag. Empty results, which runOcrTasks records when a regex found nothing, leave
     * that model field untouched. Entries arrive in task completion order, so if two entries
     * shared a tag the later one would win.
     */
    private IDInformationModel createIDInformationModel(final List<ParsedDataModel> dataList){
        IDInformationModel idInformationModel = new IDInformationModel();
        idInformationModel.setCardType(identityCardType);
        String serialNoLeft = "";
        String serialNoRight = "";
        for(ParsedDataModel pdm : dataList){
            OcrField ocrField = pdm.getOcrField();
            String result = pdm.getResult();
            if(result!=null && !result.equals("")){
                // Removes spaces and newlines and keeps the last eleven characters. For example,
                // "9 12345678901" becomes "912345678901" and then "12345678901".
                if(ocrField == OcrField.TCID){ //tc kimlik
                    String tckimlik = pdm.getResult().replace(" ","").replace("\n","");
                    if(tckimlik.length()>11){
                        tckimlik = tckimlik.substring(tckimlik.length()-11);
                    }
                    idInformationModel.setTckn(tckimlik);
                }
                if(ocrField == OcrField.NAME){
                    idInformationModel.setName(result);
                }
                if(ocrField == OcrField.SURNAME){
                    idInformationModel.setSurname(result);
                }
                // The BIRTHYEAR regex guarantees a '.' followed by four digits, so after removing
                // spaces, positions 1 to 4 are the year. For example, ". 19 90" becomes ".1990"
                // and then "1990".
                if(ocrField == OcrField.BIRTHYEAR){
                    idInformationModel.setBirthYear(result.replace(" ","").substring(1,5));
                }
                if(ocrField == OcrField.BIRTHDATE){
                    idInformationModel.setBirthDate(result.replace(" ",""));
                }
                if(ocrField == OcrField.GENDER){
                    idInformationModel.setGender(result.replace(" ",""));
                }
                if(ocrField == OcrField.NATIONALITY){
                    idInformationModel.setNationality(result.replace(" ",""));
                }
                if(ocrField == OcrField.DOCUMENT_NO){
                    idInformationModel.setDocNumber(result.replace(" ",""));
                }
                if(ocrField == OcrField.VALID_UNTIL){
                    idInformationModel.setExpireDate(result.replace(" ",""));
                }
                if(ocrField == OcrField.MOTHER_NAME){
                    idInformationModel.setMotherName(result);
                }
                if(ocrField == OcrField.FATHER_NAME){
                    idInformationModel.setFatherName(result);
                }
                if(ocrField == OcrField.ISSUING_AUTHORITY){
                    idInformationModel.setIssuingAuthority(result);
                }
                if(ocrField == OcrField.PASSPORT_NO){
                    idInformationModel.setPassportNo(result);
                }
                // The left serial part is kept unchanged, spaces included, while the right part
                // has its spaces removed.
                if(ocrField == OcrField.SERIAL_NO_LEFT){
                    serialNoLeft = result.replace(" "," ");
                }
                if(ocrField == OcrField.SERIAL_NO_RIGHT){
                    serialNoRight = result.replace(" ","");
                }
                if(ocrField == OcrField.ISSUE_DATE){
                    idInformationModel.setIssueDate(result.replace(" ","").replace("\n",""));
                }
            }
        }
        // Joins the left part, a space and the last six characters of the right part. For example,
        // "A12" and "0123456" give "A12 123456". The serial number is set only when the right part
        // is non-empty; the left part alone never sets it. The right regex ensures at least six
        // digits.
        String serialNo = "";
        if(!serialNoLeft.equals("")){
            serialNo = serialNo + serialNoLeft + " ";
        }
        if(!serialNoRight.equals("")){
            serialNo = serialNo+serialNoRight.substring(serialNoRight.length()-6);
            idInformationModel.setSerialNo(serialNo);
        }
        idInformationModel.toString();
        return idInformationModel;
    }

    /**
     * Turns a six-character YYMMDD value into DD.MM.CCYY and returns any other length unchanged.
     * For example, "850317" gives "17.03.1985" and "051231" gives "31.12.2005".
     */
    private String formatDate(String date){
        if(date.length()==6){
            return date.substring(4)+"."+date.substring(2,4)+"."+getCentury(date.substring(0,2))+date.substring(0,2);
        }
        return date;
    }
    /**
     * Only nine-character values are reshaped. Positions 0 and 3 are forced to letters and
     * positions 1–2 and 4–8 to digits. For example, "A2ZB1S456" becomes "A" + "22" + "B" + "15456"
     * = "A22B15456", which then fits the ".\d{2}.\d{5}" check used by the new-ID MRZ parser.
     */
    private String formatDocNumber(String docNumber){
        if(docNumber.length()!=9){
            return docNumber;
        }
        String formattedDocNumber = "";

        formattedDocNumber = formattedDocNumber+replaceWithLetters(docNumber.substring(0,1));
        formattedDocNumber = formattedDocNumber+replaceWithNumbers(docNumber.substring(1,3));
        formattedDocNumber = formattedDocNumber+replaceWithLetters(docNumber.substring(3,4));
        formattedDocNumber = formattedDocNumber+replaceWithNumbers(docNumber.substring(4));
        return formattedDocNumber;
    }

    /**
     * Forces the first character to a letter using the passport mapping and the rest to digits,
     * with no length check. At least one character is needed for the first substring. For example,
     * "8I2345678" becomes "S12345678".
     */
    private String formatPassportNo(String passportNo){
        String formattedPassportNo = "";
        formattedPassportNo = formattedPassportNo+replaceWithLettersPassport(passportNo.substring(0,1));
        formattedPassportNo = formattedPassportNo+replaceWithNumbers(passportNo.substring(1));
        return formattedPassportNo;
    }

    /**
     * Picks the century for a two-digit year: below 40 gives "20", otherwise "19". Non-numeric
     * input also gives "19". For example, "39" gives "20" and "40" gives "19".
     */
    private String getCentury(String year){
        String century = "19";
        try {
            if (Integer.valueOf(year)<40){
                century = "20";
            }
        }catch (Exception e){
            new StringBuilder().append("getCentury: failed with: ").append(e.getMessage());

        }
        return century;
    }

    /**
     * Cuts five regions of a driving licence front from fixed fractions of the bitmap size. For a
     * 1000x600 image the ID-number box starts at (650, 324) and is 340x66. The birth-date strip is
     * queued twice so year and full date are matched separately.
     */
    private IDInformationModel parseNewDrivers(final Bitmap bmp){

        final int srcBmpWidth = bmp.getWidth();
        final int srcBmpHeight = bmp.getHeight();
        int offset= srcBmpHeight/30;

        final ArrayList<OcrTaskInputModel> inputModelArrayList = new ArrayList<OcrTaskInputModel>();


        final Bitmap tcid = Bitmap.createBitmap(bmp, Math.round(srcBmpWidth*0.65f), Math.round(srcBmpHeight*0.54f),
                Math.round(srcBmpWidth*0.34f), Math.round(srcBmpHeight*0.11f));

        // Three alternatives accept an eleven-digit number starting with a non-zero digit. It may
        // have extra leading digits, or spaces between digits up to the end of the text.
        // createIDInformationModel later strips spaces and keeps the last eleven characters.
        inputModelArrayList.add(new OcrTaskInputModel(tcid, "\\s*\\d*([1-9]\\d{10})|(\\s*([1-9])\\d{10})|((\\s*[1-9]\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d)\\D*$)", OcrField.TCID,numericWhiteCharList));


        final Bitmap surName = Bitmap.createBitmap(bmp,Math.round(srcBmpWidth * 0.375f),Math.round(srcBmpHeight * 0.22f),
                Math.round(srcBmpWidth * 0.275f),Math.round(srcBmpHeight * 0.09f));

        // Needs at least three capitals, optionally followed by spaces and a second word of three
        // or more. For example, "YILMAZ KAYA" matches whole.
        inputModelArrayList.add(new OcrTaskInputModel(surName, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.SURNAME,capitalNameWhitecharList));


        final Bitmap name = Bitmap.createBitmap(bmp,Math.round(srcBmpWidth * 0.375f),Math.round(srcBmpHeight * 0.31f),
                Math.round(srcBmpWidth * 0.275f),Math.round(srcBmpHeight * 0.08f));

        // Lowercase is allowed here, but runOcrTasks upper-cases the text in the Turkish locale
        // before matching, so only the capital branches are hit in practice.
        inputModelArrayList.add(new OcrTaskInputModel(name, "[A-ZİŞÇÖĞÜa-zışçöğü][A-ZİŞÇÖĞÜa-zışçöğü][A-ZİŞÇÖĞÜa-zışçöğü]+ *(([A-ZİŞÇÖĞÜa-zışçöğü]{3,})|([A-ZİŞÇÖĞÜa-zışçöğü]{0}))", OcrField.NAME,nameWhitecharList));


        final Bitmap birthDate = Bitmap.createBitmap(bmp,Math.round(srcBmpWidth * 0.375f),Math.round(srcBmpHeight * 0.39f),
                Math.round(srcBmpWidth * 0.275f),Math.round(srcBmpHeight * 0.08f));

        // The same crop feeds two independent OCR tasks. The year regex takes the '.' and four
        // digits after the month, and the date regex takes dd.mm.yyyy with spaces allowed
        // anywhere.
        inputModelArrayList.add(new OcrTaskInputModel(birthDate, "\\.\\s*(\\d\\s*){4}", OcrField.BIRTHYEAR,dateWhiteCharList));
        inputModelArrayList.add(new OcrTaskInputModel(birthDate, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.BIRTHDATE,dateWhiteCharList));


        final Bitmap validDate = Bitmap.createBitmap(bmp,Math.round(srcBmpWidth * 0.375f),Math.round(srcBmpHeight * 0.54f),
                Math.round(srcBmpWidth * 0.275f),Math.round(srcBmpHeight * 0.09f));

        inputModelArrayList.add(new OcrTaskInputModel(validDate, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.VALID_UNTIL,dateWhiteCharList));

        return runOcrTasks(inputModelArrayList,true,offset,5);

    }
    /**
     * Reads a new ID front. Most fields come from fixed fractions, but the gender and nationality
     * rows are placed from a measured word top. offset is height/30; for a 600-pixel-high image
     * that is 20.
     */
    private IDInformationModel parseNewId(final Bitmap bmp){

        final int srcBmpWidth = bmp.getWidth();
        final int srcBmpHeight = bmp.getHeight();
        int offset= srcBmpHeight/30;
        OcrEngine engine = ocrEngine.getEngine(false);
        int shortLineh = Math.round(srcBmpHeight * 0.07f);
        int lineh = Math.round(srcBmpHeight * 0.11f);

        //find top of the surname area to place the gender and nationality lines
        Bitmap bmpLocate = Bitmap.createBitmap(bmp, srcBmpWidth/3,Math.round(srcBmpHeight * 0.36f),
                srcBmpWidth*2/10,Math.round(srcBmpHeight * 0.1f));

        // Run synchronously before any field task is queued, and the engine is returned at once.
        // The two row positions build on the result. For a height of 600 and a word top of 10: 216
        // + 10 + 17 + 66 + 66 = 375 for the gender row, then 375 + 66 = 441 for nationality, each
        // 42 pixels tall.
        int sureNameLocate = engine.getMinWordTopY(bmpLocate,nameWhitecharList);
        ocrEngine.recycleEngine(engine);
        int sureNameLineLocate = Math.round(srcBmpHeight * 0.36f) + sureNameLocate+srcBmpHeight/34+lineh+lineh;
        int nameLineLocate = sureNameLineLocate+lineh;

        final ArrayList<OcrTaskInputModel> inputModelArrayList = new ArrayList<OcrTaskInputModel>();

        // Left half of the card, starting one fifth down and one sixth tall.
        final Bitmap tcid = Bitmap.createBitmap(bmp, 0, srcBmpHeight/5, srcBmpWidth/2,
                srcBmpHeight/6);

        inputModelArrayList.add(new OcrTaskInputModel(tcid, "\\s*\\d*([1-9]\\d{10})|(\\s*([1-9])\\d{10})|((\\s*[1-9]\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d)\\D*$)", OcrField.TCID,numericWhiteCharList));


        final Bitmap surname = Bitmap.createBitmap(bmp,srcBmpWidth/3,Math.round(srcBmpHeight * 0.39f),
                srcBmpWidth/3,Math.round(srcBmpHeight * 0.16f));

        inputModelArrayList.add(new OcrTaskInputModel(surname, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.SURNAME,capitalNameWhitecharList));

        final Bitmap name = Bitmap.createBitmap(bmp,srcBmpWidth/3,Math.round(srcBmpHeight * 0.51f),
                srcBmpWidth/3,Math.round(srcBmpHeight * 0.16f));

        inputModelArrayList.add(new OcrTaskInputModel(name, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.NAME,capitalNameWhitecharList));


        // Width/100*28 divides first, so a 1050-pixel width gives 10*28 = 280, not 294.
        final Bitmap birthDate = Bitmap.createBitmap(bmp,srcBmpWidth/3,Math.round(srcBmpHeight * 0.63f),
                srcBmpWidth/100*28,Math.round(srcBmpHeight * 0.16f));


        inputModelArrayList.add(new OcrTaskInputModel(birthDate, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.BIRTHDATE,dateWhiteCharList));
        inputModelArrayList.add(new OcrTaskInputModel(birthDate, "\\.\\s*(\\d\\s*){4}", OcrField.BIRTHYEAR,dateWhiteCharList));


        final Bitmap gender = Bitmap.createBitmap(bmp,srcBmpWidth/100*57,sureNameLineLocate,srcBmpWidth/100*28,shortLineh);

        // An E or K, a slash and an M or F, with spaces allowed around the slash.
        inputModelArrayList.add(new OcrTaskInputModel(gender, "[EK]{1}(\\s)*\\/(\\s)*[MF]{1}", OcrField.GENDER,defaultWhiteCharList));

        final Bitmap docNumber = Bitmap.createBitmap(bmp,srcBmpWidth/3,Math.round(srcBmpHeight * 0.73f),
                srcBmpWidth/100*28,Math.round(srcBmpHeight * 0.16f));


        // runOcrTasks applies formatDocNumber before this regex. The regex takes nine capitals or
        // digits with optional spaces between them.
        inputModelArrayList.add(new OcrTaskInputModel(docNumber, "\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*", OcrField.DOCUMENT_NO,capitalAlphaNumericWhitecharList));

        final Bitmap nationality = Bitmap.createBitmap(bmp,srcBmpWidth/100*57,nameLineLocate,srcBmpWidth/100*28,shortLineh);

        // Capitals, dots or spaces, a slash, then capitals or spaces.
        inputModelArrayList.add(new OcrTaskInputModel(nationality, "[A-ZİŞÇÖĞÜ. ]+\\/[A-ZİŞÇÖĞÜ ]+", OcrField.NATIONALITY,defaultWhiteCharList));

        final Bitmap validDate = Bitmap.createBitmap(bmp,srcBmpWidth/3,Math.round(srcBmpHeight * 0.83f),
                srcBmpWidth/100*28,Math.round(srcBmpHeight * 0.16f));

        inputModelArrayList.add(new OcrTaskInputModel(validDate, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.VALID_UNTIL,dateWhiteCharList));

        return runOcrTasks(inputModelArrayList,true,offset,6);
    }

    /**
     * Reads a new ID back without the MRZ: parent names, issuing authority and the bottom two
     * fifths as raw text. Percent offsets use integer division first, so a height of 650 gives
     * 6*23 = 138 for the mother-name top.
     */
    private IDInformationModel parseNewIdBack(final Bitmap bmp){
        final int srcBmpWidth = bmp.getWidth();
        final int srcBmpHeight = bmp.getHeight();
        int offset= srcBmpHeight/27;

        final ArrayList<OcrTaskInputModel> inputModelArrayList = new ArrayList<OcrTaskInputModel>();

        final Bitmap motherName = Bitmap.createBitmap(bmp, srcBmpWidth/4, (srcBmpHeight/100)*23,
                (srcBmpWidth/2),(srcBmpHeight/100)*14);

        inputModelArrayList.add(new OcrTaskInputModel(motherName, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.MOTHER_NAME,capitalNameWhitecharList));


        final Bitmap fatherName = Bitmap.createBitmap(bmp, (srcBmpWidth/100)*27, (srcBmpHeight/100)*35,
                (srcBmpWidth/2),(srcBmpHeight/100)*14);

        inputModelArrayList.add(new OcrTaskInputModel(fatherName, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.FATHER_NAME,capitalNameWhitecharList));


        final Bitmap issuingAuthority = Bitmap.createBitmap(bmp, (srcBmpWidth/100)*27, (srcBmpHeight/100)*47,
                (srcBmpWidth/2),(srcBmpHeight/100)*14);

        // Because '$' anchors to the end of the text, the match is the last run that starts with a
        // capital and holds only capitals, dots and spaces. For example, "ABC 12 ANKARA" yields
        // "ANKARA".
        inputModelArrayList.add(new OcrTaskInputModel(issuingAuthority, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ. ]*$", OcrField.ISSUING_AUTHORITY,defaultWhiteCharList));

        final Bitmap passportNo = Bitmap.createBitmap(bmp, 0,  (srcBmpHeight/5)*3, srcBmpWidth,
                (srcBmpHeight/5)*2);
        // This regex can match an empty string, so find always succeeds. No conversion branch in
        // runOcrTasks covers PASSPORT_NO, so the upper-cased text is kept as read.
        inputModelArrayList.add(new OcrTaskInputModel(passportNo, "[0-9A-Z<\n]*", OcrField.PASSPORT_NO,defaultWhiteCharList));

        return runOcrTasks(inputModelArrayList,true,offset,7);
    }


    /**
     * Reads the three-line MRZ from the bottom two fifths with the MRZ engine. Lines shorter than
     * 30 characters after removing spaces are skipped. A longer line adds its first 30-character
     * run of word characters or '<'. The lines are joined with newlines and passed to MRZInfo.
     * Every failure path returns an empty NEW_ID_BACK model after returning the engine.
     */
    private IDInformationModel parseNewIdBackForMrz(final Bitmap bmp){

        final int cropHeight = bmp.getHeight()*3/5;
        final int cropHeight2 = bmp.getHeight()- cropHeight;
        OcrEngine engine = ocrEngine.getEngine(true);
        final Bitmap cropedImage = Bitmap.createBitmap(bmp, 0, cropHeight, bmp.getWidth(),cropHeight2);

        final String mrzOCRResult = engine.getOcrResult(cropedImage,mrzWhitecharList);
        new StringBuilder().append("MRZ OCR Result: ").append(mrzOCRResult);
        if(mrzOCRResult ==null || "".equals(mrzOCRResult)){
            ocrEngine.recycleEngine(engine);
            return new IDInformationModel(CardType.NEW_ID_BACK);
        }
        String[] mrzOCRResultLines = mrzOCRResult.split("\n");
        // Fewer than three OCR lines cannot hold three MRZ lines, so this gives up early.
        if( mrzOCRResultLines.length < 3){
            ocrEngine.recycleEngine(engine);
            return new IDInformationModel(CardType.NEW_ID_BACK);
        }

        Pattern mrzRegex = Pattern.compile("(\\w|<){30}");
        String cleanMrzString = "";
        int lineCount = 0;
        int mrzLineCount = 0;
        while (lineCount<3 && mrzLineCount<mrzOCRResultLines.length){
            String resultLine = mrzOCRResultLines[mrzLineCount].replace(" ","");
            mrzLineCount++;
            if(resultLine.trim().length()<30){
                continue;
            }
            Matcher matcher = mrzRegex.matcher(resultLine);
            if(matcher.find()){
                cleanMrzString = cleanMrzString.concat(matcher.group());
                lineCount++;
                // Once the last OCR line is used and fewer than three MRZ lines are found, no more
                // can follow. If trailing lines are merely skipped, the loop ends with a partial
                // string and the MRZInfo exception handler below returns the empty model.
                if(lineCount<3 && mrzLineCount == mrzOCRResultLines.length){
                    ocrEngine.recycleEngine(engine);
                    return new IDInformationModel(CardType.NEW_ID_BACK);
                }
            }else {
                ocrEngine.recycleEngine(engine);
                return new IDInformationModel(CardType.NEW_ID_BACK);
            }
            if(lineCount != 3){
                cleanMrzString = cleanMrzString.concat("\n");
            }

        }
        MRZInfo mrzInfo;
        try {
            mrzInfo = new MRZInfo(cleanMrzString);
        }catch (Exception e){
            new StringBuilder().append("parseNewIdBackForMrz failed with: ").append(e.getMessage());
            ocrEngine.recycleEngine(engine);

            return new IDInformationModel(CardType.NEW_ID_BACK);
        }
        new StringBuilder().append("MRZINFO String: ").append(mrzInfo.toString());
        // After letter-to-digit mapping, both dates must be six digits. The document number, after
        // formatDocNumber, must be a character, two digits, a character and five digits. That
        // pattern only matches nine-character values, since other lengths pass formatDocNumber
        // unchanged.
        if(!replaceWithNumbers(mrzInfo.getDateOfBirth()).matches("\\d{6}") ||
                !replaceWithNumbers(mrzInfo.getDateOfExpiry()).matches("\\d{6}") ||
                !formatDocNumber(mrzInfo.getDocumentNumber()).matches(".\\d{2}.\\d{5}")
        ){
            ocrEngine.recycleEngine(engine);

            return new IDInformationModel(CardType.NEW_ID_BACK);
        }
        // Built positionally from the MRZ personal number, secondary identifier ('<' becomes a
        // space) and primary identifier, then the birth year, formatted birth date, document
        // number and expiry. The birth year is the century plus YY: "850317" gives "19" + "85" =
        // "1985".
        IDInformationModel idInformationModel = new IDInformationModel(replaceWithNumbers(mrzInfo.getPersonalNumber().replaceAll("<","")).toUpperCase(enLocale),
                replaceWithLetters(mrzInfo.getSecondaryIdentifier().replaceAll("<"," ")).toUpperCase(enLocale),replaceWithLetters(mrzInfo.getPrimaryIdentifier().replaceAll("<","")).toUpperCase(enLocale),
                getCentury(replaceWithNumbers(mrzInfo.getDateOfBirth().replaceAll("<","")).substring(0,2))+ replaceWithNumbers(mrzInfo.getDateOfBirth().replaceAll("<","")).substring(0,2),
                formatDate(replaceWithNumbers(mrzInfo.getDateOfBirth().replaceAll("<",""))),"",
                "",formatDocNumber(mrzInfo.getDocumentNumber().replaceAll("<","").trim().toUpperCase(enLocale)),
                formatDate(replaceWithNumbers(mrzInfo.getDateOfExpiry().replaceAll("<",""))),
                "","","","","","",
                identityCardType);
        Log.i(TAG, "parseNewIdBackForMrz: "+idInformationModel.toString());
        ocrEngine.recycleEngine(engine);
        return idInformationModel;

    }

    /**
     * Reads an old ID front: ID number, surname, name, birth date and two serial-number halves,
     * with offset height/50. The right serial box starts at 88/200 of the height. For a height of
     * 1000 that is 440, with a rounded height of 180.
     */
    private IDInformationModel parseOldID(final Bitmap bmp){

        final int srcBmpWidth = bmp.getWidth();
        final int srcBmpHeight = bmp.getHeight();
        int offset= srcBmpHeight/50;
        final ArrayList<OcrTaskInputModel> inputModelArrayList = new ArrayList<OcrTaskInputModel>();

        final Bitmap tcid = Bitmap.createBitmap(bmp, Math.round(srcBmpWidth * 0.16f), Math.round(srcBmpHeight * 0.52f),
                srcBmpWidth*3/5, srcBmpHeight/10);

        inputModelArrayList.add(new OcrTaskInputModel(tcid, "\\s*\\d*([1-9]\\d{10})|(\\s*([1-9])\\d{10})|((\\s*[1-9]\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d)\\D*$)", OcrField.TCID,numericWhiteCharList));


        final Bitmap surName = Bitmap.createBitmap(bmp, srcBmpWidth/5, (srcBmpHeight*59)/100,
                srcBmpWidth*3/5, srcBmpHeight/10);

        inputModelArrayList.add(new OcrTaskInputModel(surName, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.SURNAME,capitalNameWhitecharList));


        final Bitmap name = Bitmap.createBitmap(bmp, srcBmpWidth/5,(srcBmpHeight*67)/100,
                srcBmpWidth*3/5, srcBmpHeight/10);

        inputModelArrayList.add(new OcrTaskInputModel(name, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.NAME,capitalNameWhitecharList));


        final Bitmap birthDate = Bitmap.createBitmap(bmp, srcBmpWidth/2,(srcBmpHeight*9)/10,
                srcBmpWidth/2, srcBmpHeight/10);

        inputModelArrayList.add(new OcrTaskInputModel(birthDate, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.BIRTHDATE,dateWhiteCharList));
        inputModelArrayList.add(new OcrTaskInputModel(birthDate, "\\.\\s*(\\d\\s*){4}", OcrField.BIRTHYEAR,dateWhiteCharList));


        final Bitmap serialNoLeft = Bitmap.createBitmap(bmp, (srcBmpWidth*30)/100,(srcBmpHeight*45)/100,  Math.round(srcBmpWidth*0.24f), srcBmpHeight/10);
        // A letter and two digits. SERIAL_NO_LEFT has no conversion branch in runOcrTasks, so
        // digits are not mapped to letters first.
        inputModelArrayList.add(new OcrTaskInputModel(serialNoLeft, "[A-Z]\\d{2}", OcrField.SERIAL_NO_LEFT,capitalAlphaNumericWhitecharList));

        final Bitmap serialNoRight = Bitmap.createBitmap(bmp, (srcBmpWidth*66)/100,(srcBmpHeight*88)/200,  srcBmpWidth*3/10, Math.round(srcBmpHeight*0.18f));

        inputModelArrayList.add(new OcrTaskInputModel(serialNoRight, "\\s*\\d*\\d{6}", OcrField.SERIAL_NO_RIGHT,numericWhiteCharList));
        return runOcrTasks(inputModelArrayList,true,offset,7);
    }


    /**
     * Reads only the issue date, from the right half of the old ID back starting at 44 percent of
     * the height.
     */
    private IDInformationModel parseOldIDBack(final Bitmap bmp){

        final int srcBmpWidth = bmp.getWidth();
        final int srcBmpHeight = bmp.getHeight();
        int offset= srcBmpHeight/52;
        final ArrayList<OcrTaskInputModel> inputModelArrayList = new ArrayList<OcrTaskInputModel>();

        final Bitmap issueDate = Bitmap.createBitmap(bmp, srcBmpWidth/2, (srcBmpHeight*44)/100,
                srcBmpWidth/2, srcBmpHeight/10);

        inputModelArrayList.add(new OcrTaskInputModel(issueDate, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.ISSUE_DATE,dateWhiteCharList));

        return runOcrTasks(inputModelArrayList,true,offset,7);
    }

    /**
     * Decodes the MRZ first, then reads the printed surname and name directly with a normal engine
     * rather than through runOcrTasks. convertToTurkish keeps the printed Turkish spelling only
     * where it folds to the MRZ value. The MRZ engine is already returned inside parsePassportMrz;
     * this one is returned at the end.
     */
    private IDInformationModel parsePassport(final Bitmap bmp){
        IDInformationModel idInformationModel = parsePassportMrz(bmp);
        final int srcBmpWidth = bmp.getWidth();
        final int srcBmpHeight = bmp.getHeight();
        OcrEngine engine = ocrEngine.getEngine(false);
        String surname =  engine.getOcrResult(Bitmap.createBitmap(bmp, Math.round(srcBmpWidth * 0.29f),Math.round(srcBmpHeight * 0.17f),
                Math.round(srcBmpWidth * 0.29f),Math.round(srcBmpHeight * 0.085f)),capitalNameWhitecharList);


        String name = engine.getOcrResult(Bitmap.createBitmap(bmp,Math.round(srcBmpWidth * 0.29f),Math.round(srcBmpHeight * 0.24f),
                Math.round(srcBmpWidth * 0.29f),Math.round(srcBmpHeight * 0.085f)),capitalNameWhitecharList);


        Pattern pattern = Pattern.compile("[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))");
        Matcher matcher = pattern.matcher(surname);
        Matcher matcher2 = pattern.matcher(name);
        String surnameTemp = "";
        String nameTemp = "";
        if(matcher.find()){
            surnameTemp = matcher.group().trim();
        }
        if(matcher2.find()){
            nameTemp = matcher2.group().trim();
        }



        idInformationModel.setName(convertToTurkish(idInformationModel.getName(), nameTemp));
        idInformationModel.setSurname(convertToTurkish(idInformationModel.getSurname(), surnameTemp));
        ocrEngine.recycleEngine(engine);
        return idInformationModel;

    }

    /**
     * The MRZ-only passport path, used when isMrzActive is set; it skips the printed-name pass.
     */
    private IDInformationModel parsePassportForMrz(final Bitmap bmp){
        return parsePassportMrz(bmp);
    }

    /**
     * Reads the two 44-character passport MRZ lines from the bottom 30 percent. For a height of
     * 1000, the crop starts at 700 and is 300 tall; the cast truncates fractional heights. Line
     * assembly and failure returns follow the new-ID-back reader, but with PASSPORT as the type.
     */
    private IDInformationModel parsePassportMrz(final Bitmap bmp){

        final int cropHeight = (int) (bmp.getHeight()*0.7);
        final int cropHeight2 = bmp.getHeight() - cropHeight;
        OcrEngine engine = ocrEngine.getEngine(true);
        final Bitmap cropedImage = Bitmap.createBitmap(bmp, 0, cropHeight, bmp.getWidth(),cropHeight2);

        final String mrzOCRResult = engine.getOcrResult(cropedImage,mrzWhitecharList);
        new StringBuilder().append("MRZ OCR Result: ").append(mrzOCRResult);
        if(mrzOCRResult ==null || "".equals(mrzOCRResult)){
            ocrEngine.recycleEngine(engine);
            return new IDInformationModel(CardType.PASSPORT);
        }
        String[] mrzOCRResultLines = mrzOCRResult.split("\n");
        if( mrzOCRResultLines.length < 2){
            ocrEngine.recycleEngine(engine);
            return new IDInformationModel(CardType.PASSPORT);
        }

        Pattern mrzRegex = Pattern.compile("(\\w|<){44}");
        String cleanMrzString = "";
        int lineCount = 0;
        int mrzLineCount = 0;
        while (lineCount<2 && mrzLineCount<mrzOCRResultLines.length){
            String resultLine = mrzOCRResultLines[mrzLineCount].replace(" ","");
            mrzLineCount++;
            if(resultLine.trim().length()<44){
                continue;
            }
            Matcher matcher = mrzRegex.matcher(resultLine);
            if(matcher.find()){
                cleanMrzString = cleanMrzString.concat(matcher.group());
                lineCount++;
                if(lineCount<2 && mrzLineCount == mrzOCRResultLines.length){
                    ocrEngine.recycleEngine(engine);
                    return new IDInformationModel(CardType.PASSPORT);
                }
            }else {
                ocrEngine.recycleEngine(engine);

                return new IDInformationModel(CardType.PASSPORT);
            }
            if(lineCount != 2){
                cleanMrzString = cleanMrzString.concat("\n");
            }

        }
        new StringBuilder().append("MRZ Cleaned String: ").append(cleanMrzString);

        MRZInfo mrzInfo;
        try {
            mrzInfo = new MRZInfo(cleanMrzString);
        }catch (Exception e){
            ocrEngine.recycleEngine(engine);

            new StringBuilder().append("parsePassportForMrz failed with: ").append(e.getMessage());
            return new IDInformationModel(CardType.PASSPORT);
        }
        new StringBuilder().append("MRZINFO String: ").append(mrzInfo.toString());
        // The passport number, after formatPassportNo, must be one character then eight digits, so
        // exactly nine characters.
        if(!replaceWithNumbers(mrzInfo.getDateOfBirth()).matches("\\d{6}") ||
                !replaceWithNumbers(mrzInfo.getDateOfExpiry()).matches("\\d{6}") ||
                !formatPassportNo(mrzInfo.getDocumentNumber()).matches(".\\d{8}")
        ){            ocrEngine.recycleEngine(engine);

            return new IDInformationModel(CardType.PASSPORT);
        }
        IDInformationModel idInformationModel = new IDInformationModel(replaceWithNumbers(mrzInfo.getPersonalNumber().replaceAll("<","")).toUpperCase(enLocale),
                replaceWithLetters(mrzInfo.getSecondaryIdentifier().replaceAll("<"," ")).toUpperCase(enLocale),replaceWithLetters(mrzInfo.getPrimaryIdentifier().replaceAll("<","")).toUpperCase(enLocale),
                getCentury(replaceWithNumbers(mrzInfo.getDateOfBirth().replaceAll("<","")).substring(0,2))+ replaceWithNumbers(mrzInfo.getDateOfBirth().replaceAll("<","")).substring(0,2),
                formatDate(replaceWithNumbers(mrzInfo.getDateOfBirth().replaceAll("<",""))),"",
                "",formatPassportNo(mrzInfo.getDocumentNumber()).replaceAll("<","").trim().toUpperCase(enLocale),
                formatDate(replaceWithNumbers(mrzInfo.getDateOfExpiry().replaceAll("<",""))),
                "","","","","","",
                identityCardType);
        Log.i(TAG, "parsePassportForMrz: "+idInformationModel.toString());
        ocrEngine.recycleEngine(engine);

        return idInformationModel;

    }



    /**
     * Folds only the uppercase Turkish letters to ASCII; lowercase ones are left as they are.
     */
    private String replaceWithEnglishLetters(String word) {
        return  word.replaceAll("İ", "I").replaceAll("Ş","S")
                .replaceAll("Ü","U").replaceAll("Ğ","G")
                .replaceAll("Ö","O").replaceAll("Ç","C");
    }

    /**
     * Maps digits that OCR confuses with letters, then trims. For example, "MEHMET 0Z" becomes
     * "MEHMET OZ" and "8ERK" becomes "BERK".
     */
    private String replaceWithLetters(String word) {
        return  word.replaceAll("1", "I").replaceAll("2","Z")
                .replaceAll("5","S").replaceAll("8","B")
                .replaceAll("0","O").trim();
    }
    /**
     * Same as replaceWithLetters except 8 becomes S rather than B, and 3 also becomes S. It is
     * applied only to a passport number's first character.
     */
    private String replaceWithLettersPassport(String word) {
        return  word.replaceAll("1", "I").replaceAll("2","Z")
                .replaceAll("5","S").replaceAll("8","S")
                .replaceAll("0","O").replaceAll("3","S").trim();
    }

    /**
     * Maps letters that OCR confuses with digits, then trims. For example, "I9O5" becomes "1905".
     * Only these five capitals are mapped, so it relies on the text already being upper-cased.
     */
    private String replaceWithNumbers(String word){
        return word.replaceAll("I","1").replaceAll("Z","2")
                .replaceAll("S","5").replaceAll("O","0")
                .replaceAll("B","8").trim();
    }

    /**
     * Starts one pool task per input. Each task borrows its own engine and appends exactly one
     * entry to a CopyOnWriteArrayList, which tolerates appends from concurrent threads. The
     * calling thread then polls until the counts match, so parseIDImage calls this from its own
     * background task. Results are merged by createIDInformationModel.
     */
    private IDInformationModel runOcrTasks(final ArrayList<OcrTaskInputModel> mInputModel, final boolean offsetNeeded, final int offset, final int lineCount){
        final List<ParsedDataModel> parsedDataList = new CopyOnWriteArrayList<>();

        for (final OcrTaskInputModel input: mInputModel) {

            new AsyncTask<Void, Void, Void>(){
                @Override
                public Void doInBackground(final Void... voids) {
                    OcrEngine engine = ocrEngine.getEngine(false);

                    OcrField mOcrField = input.getField();
                    new StringBuilder().append("EXEC ").append(mOcrField.toString());
                    // Upper-cased in the Turkish locale before any mapping, so the letter-to-digit
                    // and digit-to-letter maps see capitals.
                    String ocrResult = engine.getOcrResult(input.getImage(),input.getWhiteCharList()).toUpperCase(trlocale);
                    new StringBuilder().append("FOUND ").append(mOcrField.toString()).append(":   ").append(ocrResult);
                    // Date and ID-number fields map letters to digits and commas to dots. For
                    // example, "I2,O5.I99O" becomes "12,05.1990" and then "12.05.1990".
                    if(mOcrField == OcrField.BIRTHYEAR || mOcrField == OcrField.BIRTHDATE ||
                            mOcrField == OcrField.ISSUE_DATE || mOcrField == OcrField.TCID ||
                            mOcrField == OcrField.VALID_UNTIL){
                        ocrResult = replaceWithNumbers(ocrResult).replace(',','.');

                    }else if(mOcrField == OcrField.FATHER_NAME || mOcrField == OcrField.MOTHER_NAME ||
                    mOcrField == OcrField.NAME || mOcrField == OcrField.SURNAME ||
                    mOcrField == OcrField.ISSUING_AUTHORITY){
                        ocrResult = replaceWithLetters(ocrResult);

                    }else if(mOcrField == OcrField.DOCUMENT_NO){
                        ocrResult = formatDocNumber(ocrResult);

                    }

                    // The pattern is compiled per task from the input's own regex. The first match
                    // is trimmed and stored.
                    Pattern pattern = Pattern.compile(input.getRegExp());
                    Matcher matcher = pattern.matcher(ocrResult);
                    if(matcher.find()){
                        parsedDataList.add(new ParsedDataModel(mOcrField,matcher.group().trim()));
                    }else {
                        parsedDataList.add(new ParsedDataModel(mOcrField,""));

                    }
                    ocrEngine.recycleEngine(engine);
                    return null;
                }
            }.executeOnExecutor(threadPoolExecutor);
        }
        // Blocks the calling thread until every field task has added exactly one entry; each task
        // always adds one (a match or ""), so the counts meet unless a task throws, in which case
        // this loop never ends. The 200 ms sleep is the polling interval; an interrupt ends the
        // wait with the entries added so far and keeps the thread's interrupt flag set.
        while (mInputModel.size() != parsedDataList.size()){
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }

        return createIDInformationModel(parsedDataList);
    }


    /**
     * Detects the document type from keywords in one OCR pass over a half-size copy. A portrait
     * image (taller than wide) is checked for old ID, old ID back, blue card and temporary
     * protection wording. Square and landscape images are checked for ID, licence, residence
     * permit, licence back and passport wording. The first matching branch wins. Each result's
     * first flag is whether assignedCardType equals the detected type.
     */
    public TypeCheckResultModel checkIdentityCardType(final Bitmap img,CardType assignedCardType){

        OcrEngine engine = ocrEngine.getEngine(false);
        Bitmap croppedImg = Bitmap.createBitmap(img,0, 0, img.getWidth(),img.getHeight());

        String imgString =  engine.getOcrResult(Bitmap.createScaledBitmap(croppedImg,croppedImg.getWidth()/2,croppedImg.getHeight()/2,false),capitalAlphaNumericWhitecharList + "<");
        new StringBuilder().append("id type rawword: ").append(imgString);
        ocrEngine.recycleEngine(engine);

        if (img.getHeight() > img.getWidth()) { //vertical/portrait cards


            // Both dotted and undotted spellings are listed because either form can appear in the
            // OCR text.
            if (imgString.contains("NÜFUS") || imgString.contains("NUFUS") || imgString.contains("CÜZDANI") ||
                    imgString.contains("CUZDANI") || imgString.contains("CUZDAN")) {
                return new TypeCheckResultModel(assignedCardType == CardType.OLD_ID, tryReverse, CardType.OLD_ID);


            } else if (imgString.contains("ÖNCEKİ SOYADI") || imgString.contains("KAN GRUBU") ||
                    imgString.contains("MEDENİ HALİ") || imgString.contains("VERİLİŞ NEDENİ") ||
                    imgString.contains("VERİLİŞ TARİHİ") || imgString.contains("VERİLDİĞİ YER")) {
                return new TypeCheckResultModel(assignedCardType == CardType.OLD_ID_BACK, tryReverse, CardType.OLD_ID_BACK);


            } else if (imgString.contains("MAVİ KART") || imgString.contains("MAVI KART")) {
                return new TypeCheckResultModel(assignedCardType == CardType.BLUE_CARD, tryReverse, CardType.BLUE_CARD);

            } else if (imgString.contains("GEÇİCİ KORUMA") || imgString.contains("GECICI KORUMA")) {
                return new TypeCheckResultModel(assignedCardType == CardType.FOREIGN_ID_PORTRAIT, tryReverse, CardType.FOREIGN_ID_PORTRAIT);

            }
        }else {//horizontal/landscape cards


            if (imgString.contains("IDENTITY") || imgString.contains("KIMLIK") || imgString.contains("KİMLİK") || imgString.contains("KARTI")) {
                // The 'TUR' run followed by fillers separates an ID back, which carries an MRZ,
                // from the front. Both sides carry the identity-card wording.
                if (imgString.contains("TUR<<<<<<<<<<")) {
                    return new TypeCheckResultModel(assignedCardType == CardType.NEW_ID_BACK, tryReverse, CardType.NEW_ID_BACK);
                }
                return new TypeCheckResultModel(assignedCardType == CardType.NEW_ID, tryReverse, CardType.NEW_ID);

            }
            else if (imgString.contains("DRIVING") || imgString.contains("LICENCE") || imgString.contains("SÜRÜCÜ") || imgString.contains("BELGESİ")) {
                return new TypeCheckResultModel(assignedCardType == CardType.NEW_DRIVER, tryReverse, CardType.NEW_DRIVER);

            }
            else if (imgString.contains("İKAMET") || imgString.contains("IKAMET") || imgString.contains("RESIDENCE") || imgString.contains("RESİDENCE") || imgString.contains("İZNİ") || imgString.contains("IZNI") || imgString.contains("PERMIT") || imgString.contains("PERMİT")) {
                return new TypeCheckResultModel(assignedCardType == CardType.FOREIGN_ID, tryReverse, CardType.FOREIGN_ID);

            }
            else if (imgString.contains("D1E") || imgString.contains("C1E")) {
                return new TypeCheckResultModel(assignedCardType == CardType.DRIVER_BACK, tryReverse, CardType.DRIVER_BACK);

            }
            else if (imgString.contains("PASSPORT") || imgString.contains("PASAPORT")) {
                return new TypeCheckResultModel(assignedCardType == CardType.PASSPORT, tryReverse, CardType.PASSPORT);

            }
        }
        // If no keyword was found, the image is rotated 180 degrees and checked once more;
        // tryReverse marks that second pass and is reset once that pass returns, so the
        // recursion is at most one level deep. Because it is instance state, concurrent calls on
        // one handler share it.
        if(!tryReverse){
            tryReverse =true;
            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            TypeCheckResultModel reversedResult = checkIdentityCardType(Bitmap.createBitmap(img, 0, 0, img.getWidth(),img.getHeight(),matrix,true),assignedCardType);
            tryReverse = false;
            return reversedResult;
        }
        tryReverse = false;
        return new TypeCheckResultModel(false,false,CardType.UNKNOWN);
    }

    /**
     * Returns at once and does the work on a pool task. It detects the type, lets assignedCardType
     * override which parser runs, rotates the bitmap when the check matched on the reversed pass,
     * then calls the parser. The listener is called from the background thread, not from
     * onPostExecute. Types without their own branch, such as BLUE_CARD, FOREIGN_ID, DRIVER_BACK or
     * UNKNOWN, are parsed as an old ID front.
     */
    public void parseIDImage(final Bitmap originalImage, final OcrListener ocrListener, final boolean turnIfReverse){
        new AsyncTask<Void, Void , Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                TypeCheckResultModel typeCheckResult = checkIdentityCardType(originalImage,assignedCardType);
                identityCardType = typeCheckResult.getDetectedType();

                if(assignedCardType !=null){
                    identityCardType = assignedCardType;
                }
                Bitmap bitmap = originalImage;

                boolean reverse2=false;
                Bitmap originalReversed = originalImage;
                // reverse2 reports a matched, reversed card that the caller asked not to turn. The
                // parser still receives the rotated bitmap below.
                if(!turnIfReverse && typeCheckResult.isCheckCardType() && typeCheckResult.isReverse()){

                    reverse2 = true;

                }

                // When turnIfReverse is set, the rotated bitmap is also the image returned in the
                // result. Otherwise the untouched original is returned.
                if(typeCheckResult.isCheckCardType() && typeCheckResult.isReverse()){
                    Matrix matrix = new Matrix();
                    matrix.postRotate(180);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),bitmap.getHeight(),matrix,true);
                    if(!turnIfReverse){
                        originalReversed = originalImage;
                    }else {
                        originalReversed = bitmap;
                    }
                }

                if(CardType.OLD_ID == identityCardType){
                    ocrListener.cardOcrCompleted(new OcrResultModel(parseOldID(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));
                }else if(CardType.NEW_DRIVER == identityCardType){
                    ocrListener.cardOcrCompleted(new OcrResultModel(parseNewDrivers(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));
                }else if(CardType.NEW_ID == identityCardType){
                    ocrListener.cardOcrCompleted(new OcrResultModel(parseNewId(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));
                }else if(CardType.PASSPORT == identityCardType){
                    if(isMrzActive){
                        ocrListener.cardOcrCompleted(new OcrResultModel(parsePassportForMrz(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));
                    }else {
                        ocrListener.cardOcrCompleted(new OcrResultModel(parsePassport(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));

                    }
                }else if(CardType.NEW_ID_BACK == identityCardType){
                    if(isMrzActive){
                        ocrListener.cardOcrCompleted(new OcrResultModel(parseNewIdBackForMrz(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));
                    }else {
                        ocrListener.cardOcrCompleted(new OcrResultModel(parseNewIdBack(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));

                    }
                }else if(CardType.OLD_ID_BACK == identityCardType){
                    ocrListener.cardOcrCompleted(new OcrResultModel(parseOldIDBack(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));
                }else {
                    ocrListener.cardOcrCompleted(new OcrResultModel(parseOldID(bitmap),originalReversed,typeCheckResult.isCheckCardType(),reverse2,typeCheckResult.getDetectedType()));
                }
                return null;
            }

            // Adds nothing beyond the base call, since results reach the caller only through the
            // listener inside doInBackground.
            @Override
            public void onPostExecute(final Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }.executeOnExecutor(threadPoolExecutor);
    }




}
