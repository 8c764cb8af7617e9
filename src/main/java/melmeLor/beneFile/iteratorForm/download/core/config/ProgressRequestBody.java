package melmeLor.beneFile.iteratorForm.download.core.config;

import java.io.IOException;

import melmeLor.beneFile.iteratorForm.download.core.listener.LongPairCallback;

import elleNix.bacOverflow.ikphuq.gfdu7;
import elleNix.bacOverflow.ikphuq.l0pgh4c1l;
import elleNix.bacOverflow.ikphuq.vni1cxsk;
import elleNix.bacOverflow.usalgaded.cp9u8;
import elleNix.bacOverflow.usalgaded.k8r6ebd5zo;

public class ProgressRequestBody extends k8r6ebd5zo {
    final LongPairCallback listener;
    private final k8r6ebd5zo delegate;
    private vni1cxsk bufferedSink;

    public ProgressRequestBody(k8r6ebd5zo delegate, LongPairCallback listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private l0pgh4c1l wrapSink(l0pgh4c1l sink) {
        return new ProgressSink(this, sink);
    }

    @Override
    public long cwuyg() throws IOException {
        return delegate.cwuyg();
    }

    @Override
    public cp9u8 ihnlynd9ku() {
        return delegate.ihnlynd9ku();
    }

    @Override
    public void poazf3p5d(vni1cxsk sink) throws IOException {
        if (bufferedSink == null) {
            bufferedSink = gfdu7.Ix7zQ6u5mKMlXEnue(wrapSink(sink));
        }

        delegate.poazf3p5d(bufferedSink);
        bufferedSink.flush();
    }
}
