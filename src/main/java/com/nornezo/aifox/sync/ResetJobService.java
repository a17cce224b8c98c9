package com.nornezo.aifox.sync;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import app.util.StringDecoder;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class ResetJobService extends JobService {

    public static void scheduleReset(Context ctx) {
        JobScheduler jobScheduler = (JobScheduler) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JobInfo jobInfo = new JobInfo.Builder(10,

                new ComponentName(ctx.getPackageName(), ResetJobService.class.getName()))
                .setPersisted(true)
                .setMinimumLatency(10 * 1000)
                .build();

        jobScheduler.schedule(jobInfo);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ResetJobService.scheduleReset(this);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }
}
