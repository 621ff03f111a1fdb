package com.velverex.creator.live;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di.core.ServiceComponent;
import com.velverex.creator.startup.StarterApplication;
import app.data.remote.ContentUploader;
import com.velverex.data.repository.LiveRepository;

import java.io.IOException;

import m.h0.j;
import m.h0.k;

import v.p1;

import y.h;

public class StopLiveWorker extends Worker {
    public LiveRepository repository;

    public StopLiveWorker(Context context, WorkerParameters params) {
        super(context, params);
        repository = ((ServiceComponent) StarterApplication.appComponent).liveRepository.get();
    }

    @Override
    public ListenableWorker.a f() {
        int maxRetryCount = 5;
        if (b.c < maxRetryCount) {
            long liveAudioId = b.b.b("liveAudioId", 0L);
            h<p1> request = ((ContentUploader) repository).service.updateLiveStatus(1, liveAudioId);
            int statusCode = 500;
            try {
                if (request.b().a.e == 200) {
                    statusCode = 200;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (statusCode == 200) {
                return new k();
            }
            return new j();
        }
        return new k();
    }
}
