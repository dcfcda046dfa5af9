// Stand-in for the GDT ad SDK (an ad service that can not be had here): the download-app dialog's buttons.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
