/*
 * Supplies an Apache HttpClient request entity on demand.
 */
package melmeLor.commandSupportBuild.httpclient;

import org.apache.http.HttpEntity;

public interface HttpEntityProvider {
	HttpEntity getEntity();
}
