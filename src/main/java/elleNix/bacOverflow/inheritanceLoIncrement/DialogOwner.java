/*
 * The owner that a DialogClickListener is made with.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class DialogOwner {
}
