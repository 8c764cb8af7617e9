package melmeLor.beneFile.iteratorForm.download.core.config;

import java.io.IOException;

import elleNix.bacOverflow.ikphuq.l0pgh4c1l;
import elleNix.bacOverflow.ikphuq.rswpycmd9h;
import elleNix.bacOverflow.ikphuq.ud0ytarzo;

class ProgressSink extends ud0ytarzo {
    long startTimeMillis = 0;
    long bytesWritten = 0;
    final ProgressRequestBody owner;

    ProgressSink(ProgressRequestBody owner, l0pgh4c1l delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public void Ifq9I3NPBshQH_n1bee(rswpycmd9h source, long byteCount) throws IOException {
        super.Ifq9I3NPBshQH_n1bee(source, byteCount);
        if (startTimeMillis == 0) {
            startTimeMillis = owner.cwuyg();
        }
        bytesWritten += byteCount;
        owner.listener.onProgress(bytesWritten, startTimeMillis);
    }
}
