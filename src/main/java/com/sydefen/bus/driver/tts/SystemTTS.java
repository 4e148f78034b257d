/*
 * Speaks queued text one item at a time through Android's TextToSpeech, as a process-wide
 * singleton. SpeakText appends to a list and, when no engine is starting or speaking, builds a new
 * engine; its onInit sets language, pitch and rate, attaches a progress listener and speaks the
 * head of the list. Each done or error callback removes the head and, if items remain, shuts the
 * engine down and builds a fresh one for the next.
 */
package com.sydefen.bus.driver.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SystemTTS {
    private static SystemTTS singleton;
    private TextToSpeech textToSpeech;
    private Context mContext;
    private List<String> speakTextList = new ArrayList<>();
    private boolean isSupport = true;
    private volatile boolean isStarting = false;

    private SystemTTS(Context context) {
        // Keeps only the application context, so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    public static SystemTTS getInstance(Context context) {
        // Only the first caller's context is used; context arguments on later calls are ignored.
        if (singleton == null) {
            synchronized (SystemTTS.class) {
                if (singleton == null) {
                    singleton = new SystemTTS(context);
                }
            }
        }
        return singleton;
    }

    private void init(int status) {
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            int result = textToSpeech.setLanguage(Locale.CHINESE);
            textToSpeech.setPitch(1.0f);
            // A rate of 1.2 speaks a little faster than the default of 1.0.
            textToSpeech.setSpeechRate(1.2f);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                isSupport = false;

            }
        }
    }

    public synchronized void SpeakText(String who) {
        if (TextUtils.isEmpty(who)){
            return;
        }
        speakTextList.add(who);
        // isStarting covers the gap between creating an engine and its onInit, when isSpeaking
        // cannot yet report the new utterance; without it a second call could shut down an engine
        // that is still starting.
        if (!isStarting && (textToSpeech==null || !textToSpeech.isSpeaking())) {
            starSpeak();
            if (!isSupport){

            }
        }
    }

    private void starSpeak(){
        if (textToSpeech != null) {
            // Any previous engine is shut down before its replacement is built, so one engine is
            // active at a time.
            textToSpeech.shutdown();
        }
        isStarting = true;
        textToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                init(status);
                if (textToSpeech!=null){
                    if (textToSpeech.isSpeaking()){
                        stop();
                    }
                    Log.e("speakTest","onStart  ---- "+speakTextList.size());
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            Log.e("speakTest","onStart  ---- "+speakTextList.size());
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            Log.e("speakTest","onDone  ---- "+speakTextList.size());
                            todoNestSpeak();
                        }

                        @Override
                        public void onError(String utteranceId) {
                            Log.e("speakTest","onError  ---- "+speakTextList.size());
                            todoNestSpeak();
                        }
                    });
                    // QUEUE_FLUSH drops anything the engine still had queued; the item stays in
                    // the list until onDone or onError removes it.
                    textToSpeech.speak(speakTextList.get(0),TextToSpeech.QUEUE_FLUSH,null,"UniqueID");
                }
                isStarting = false;
            }
        });
    }

    /**
     * Removes the item just finished, then restarts for the next; an empty list leaves the last
     * engine alive until SpeakText or destroy.
     */
    private synchronized void todoNestSpeak(){
        if (speakTextList.size()>0) {
            speakTextList.remove(0);
        }
        if (speakTextList.size()>0) {
            starSpeak();
        }
    }

    private void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void destroy() {
        stop();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
         textToSpeech = null;
         isStarting = false;
    }
}
