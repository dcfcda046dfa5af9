package i0;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * The mediation's init settings, whose init callback hears the download dialog's buttons.
 */
public final class InitHolder {
    public MediationInitConfig initConfig;
}
