/*
 * Pools TesseractEngine objects built with a single MRZ flag. createObject configures each new
 * engine, and close shuts down every pooled engine while holding the pool lock.
 */
package com.calratec.detection.idcard.ocr.tesseract;

import android.content.Context;

import com.calratec.detection.idcard.ocr.ResourcePool;

public class TesseractPoolEngine extends ResourcePool<TesseractEngine> {

    private Context context;

    public TesseractPoolEngine(int objectLimit, Boolean lifo, Context context, boolean isMrz) {
        super(objectLimit, lifo);
        this.context = context;
        this.createPool(isMrz);
    }

    public void close()
    {
        this.lock.lock();
        for(TesseractEngine engine : this.pool)
        {
            engine.onDestroy();
        }
        this.lock.unlock();
    }

    @Override
    public TesseractEngine createObject(boolean isMrz) {

        TesseractEngine engine =  new TesseractEngine(context, isMrz);
        // Every engine made by the pool gets tosp_min_sane_kn_sp set to 3 before it is handed out.
        engine.setVariableToEngine("tosp_min_sane_kn_sp", "3");
        return engine;
    }
}
