/*
 * Serial service variant that builds a DFU-capable delegate and a binder that returns the service
 * itself, then passes DFU mode reads and writes through to that delegate.
 */
package com.quamelia.einstein.Comm.UCB.dfu;

import android.os.Binder;

import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Comm.UCB.UcbSerialServiceDelegate;

/**
 * Subclass of {@link UcbSerialService} that also support a DFU mode (On top of all {@link UcbSerialService} functionality)
 */
public class DfuSupportUcbSerialService extends UcbSerialService {
    /**
     * Set only inside createDelegate, so it must have run before getDfuMode or setDfuMode is
     * called.
     */
    private DfuSupportUcbSerialServiceDelegate delegate;

    /**
     * Bound clients call getService to reach this instance directly and use its DFU methods.
     */
    public class LocalBinder extends Binder implements ServiceBinder<DfuSupportUcbSerialService> {
        @Override
        public DfuSupportUcbSerialService getService() {
            return DfuSupportUcbSerialService.this;
        }
    }

    @Override
    protected ServiceBinder<DfuSupportUcbSerialService> createBinder() {
        return new LocalBinder();
    }

    @Override
    protected UcbSerialServiceDelegate createDelegate() {
        // Keeps a typed reference as well as returning it, because the base delegate type has no
        // DFU mode methods.
        delegate = new DfuSupportUcbSerialServiceDelegate(getApplicationContext());
        return delegate;
    }

    public DfuMode getDfuMode() {
        return delegate.getDfuMode();
    }

    public void setDfuMode(DfuMode dfuMode) {
        delegate.setDfuMode(dfuMode);
    }
}
