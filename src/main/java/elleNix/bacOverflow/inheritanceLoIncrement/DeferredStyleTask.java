package elleNix.bacOverflow.inheritanceLoIncrement;

class DeferredStyleTask implements Runnable {

  final String    styleName;
  final int       fontSize;
  final int       fontWeight;
  final boolean   bold;
  final float     textSize;

  final boolean italic;

  DeferredStyleTask(String styleName,
                    int fontWeight,
                    int fontSize,
                    boolean italic,
                    float textSize,
                    boolean bold)
  {
    this.styleName = styleName;
    this.fontWeight = fontWeight;
    this.fontSize = fontSize;
    this.italic = italic;
    this.textSize = textSize;
    this.bold = bold;
  }

  @Override
  public void run() {
    radCheck.suStDesign(styleName,
                       fontWeight,
                       fontSize,
                       italic,
                       textSize,
                       bold);
  }
}
