/*
 * JAX-RPC service interface for obtaining GMTWebService stubs, either at the default address or at
 * a given URL.
 */
package edu.alnorio.cs.iw.axis.services.GMTService;

public interface GMTWebServiceService extends javax.xml.rpc.Service {
    public java.lang.String getGMTServiceAddress();

    public GMTWebService getGMTService() throws javax.xml.rpc.ServiceException;

    public GMTWebService getGMTService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
