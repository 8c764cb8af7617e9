/*
 * Hands the text of the engine view's hidden field to the engine when run.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class TextInputTask implements Runnable {
    final funBenefitFacility facility;
    final String text;

    TextInputTask(funBenefitFacility facility, String text) {
        this.facility = facility;
        this.text = text;
    }

    @Override
    public void run() {
        facility.receiver.textChanged(text);
    }
}
