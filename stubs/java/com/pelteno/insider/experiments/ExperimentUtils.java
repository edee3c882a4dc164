// Stand-in for the Insider SDK: experiments.ExperimentUtils; the stand-in runs no A/B experiments, so its log is empty.
package com.pelteno.insider.experiments;

import org.json.JSONArray;

public class ExperimentUtils {
    public static JSONArray getLogs() {
        return new JSONArray();
    }
}
