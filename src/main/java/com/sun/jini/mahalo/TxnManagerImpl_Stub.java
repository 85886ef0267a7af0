/*
 * Forwards the calls of TxnManager to a remote object through the RemoteRef this stub is built
 * with. The static initializer looks up one reflective Method per remote operation. It loads each
 * interface or parameter class the first time a lookup needs it and caches that Class in a static
 * field. All those Method objects are set before any instance can run, and a missing class or
 * method stops the class from loading at all. Each public method boxes its primitive arguments
 * into an Object array, calls ref.invoke with the matching Method and a fixed long key, then casts
 * or unboxes the returned Object. Failures are narrowed to the exceptions the method's signature
 * declares.
 */
package com.sun.jini.mahalo;

import net.jini.core.transaction.server.TransactionManager;

public final class TxnManagerImpl_Stub
    extends java.rmi.server.RemoteStub
    implements TxnManager
{
    /**
     * Java serialization compares this value when a stub instance is read back. A stream written
     * with a different serialVersionUID fails to deserialize with InvalidClassException, so leave
     * the value alone while serialized stubs may exist.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Method handles for the four abort overloads. The numeric suffix runs from 0 to 45 in
     * declaration order and keeps overloaded names distinct. Each field is assigned once in the
     * static initializer and then read by its stub method as the Method argument of ref.invoke.
     */
    private static java.lang.reflect.Method $method_abort_0;
    private static java.lang.reflect.Method $method_abort_1;
    private static java.lang.reflect.Method $method_abort_2;
    private static java.lang.reflect.Method $method_abort_3;
    /**
     * These three, together with the getLookup, modifyLookupAttributes, removeLookup and setLookup
     * handles below, are all resolved against net.jini.admin.JoinAdmin.
     */
    private static java.lang.reflect.Method $method_addLookupAttributes_4;
    private static java.lang.reflect.Method $method_addLookupGroups_5;
    private static java.lang.reflect.Method $method_addLookupLocators_6;
    /**
     * The lease calls cancel, cancelAll, renew and renewAll are looked up on
     * com.sun.jini.landlord.Landlord and take Uuid keys rather than long transaction ids.
     */
    private static java.lang.reflect.Method $method_cancel_7;
    private static java.lang.reflect.Method $method_cancelAll_8;
    /**
     * The commit overloads mirror abort. Indexes 9 and 10 come from TransactionManager and take
     * long ids. Indexes 11 and 12 come from ExtendedTransactionManager and take Object keys. The
     * two-argument forms add a long that travels as a boxed Long.
     */
    private static java.lang.reflect.Method $method_commit_9;
    private static java.lang.reflect.Method $method_commit_10;
    private static java.lang.reflect.Method $method_commit_11;
    private static java.lang.reflect.Method $method_commit_12;
    /**
     * create(long) belongs to TransactionManager and create(Object, long) to
     * ExtendedTransactionManager; there is no one-argument Object form.
     */
    private static java.lang.reflect.Method $method_create_13;
    private static java.lang.reflect.Method $method_create_14;
    private static java.lang.reflect.Method $method_destroy_15;
    private static java.lang.reflect.Method $method_disJoin_16;
    private static java.lang.reflect.Method $method_getAdmin_17;
    /**
     * getLocalProxy, getTransaction, manager and reenterPreparedExternalXid are the only four
     * handles resolved on com.sun.jini.mahalo.TxnManager itself; every other handle is looked up
     * on a different interface.
     */
    private static java.lang.reflect.Method $method_getLocalProxy_18;
    private static java.lang.reflect.Method $method_getLookupAttributes_19;
    private static java.lang.reflect.Method $method_getLookupGroups_20;
    private static java.lang.reflect.Method $method_getLookupLocators_21;
    /**
     * getServiceProxy is the one handle resolved on com.sun.jini.start.ServiceProxyAccessor.
     */
    private static java.lang.reflect.Method $method_getServiceProxy_22;
    /**
     * getState 23 takes a long id from TransactionManager, and getState 24 takes an Object key
     * from ExtendedTransactionManager. Both replies come back as a boxed Integer.
     */
    private static java.lang.reflect.Method $method_getState_23;
    private static java.lang.reflect.Method $method_getState_24;
    private static java.lang.reflect.Method $method_getTransaction_25;
    private static java.lang.reflect.Method $method_getTransactionManagerId_26;
    /**
     * The eight join overloads, 27 to 34, split first on whether the first argument is a long id
     * (27 to 30) or an Object key (31 to 34). They then differ by the optional tail: none, (int,
     * String), (ServerTransaction), or (ServerTransaction, int, String, Object). Only 27 comes
     * from TransactionManager.
     */
    private static java.lang.reflect.Method $method_join_27;
    private static java.lang.reflect.Method $method_join_28;
    private static java.lang.reflect.Method $method_join_29;
    private static java.lang.reflect.Method $method_join_30;
    private static java.lang.reflect.Method $method_join_31;
    private static java.lang.reflect.Method $method_join_32;
    private static java.lang.reflect.Method $method_join_33;
    private static java.lang.reflect.Method $method_join_34;
    private static java.lang.reflect.Method $method_manager_35;
    private static java.lang.reflect.Method $method_modifyLookupAttributes_36;
    /**
     * needParticipantsJoin comes from TransactionManager. prepare comes from
     * ExtendedTransactionManager and has only an Object-key form.
     */
    private static java.lang.reflect.Method $method_needParticipantsJoin_37;
    private static java.lang.reflect.Method $method_prepare_38;
    private static java.lang.reflect.Method $method_reenterPreparedExternalXid_39;
    private static java.lang.reflect.Method $method_removeLookupGroups_40;
    private static java.lang.reflect.Method $method_removeLookupLocators_41;
    /**
     * renew returns a boxed Long. renewAll sends a Uuid array and a long array as two separate
     * arguments.
     */
    private static java.lang.reflect.Method $method_renew_42;
    private static java.lang.reflect.Method $method_renewAll_43;
    private static java.lang.reflect.Method $method_setLookupGroups_44;
    private static java.lang.reflect.Method $method_setLookupLocators_45;

    // lazily resolved classes used for the method lookups below
    static java.lang.Class transactionManagerClass;
    /**
     * Each Class field starts null and is filled the first time a lookup needs it, through the
     * pattern x != null ? x : (x = classForName(...)). A class named by many lookups is therefore
     * loaded once. These fields are package-private and not final.
     */
    static java.lang.Class extendedTransactionManagerClass;
    static java.lang.Class objectClass;
    static java.lang.Class joinAdminClass;
    /**
     * Array types are loaded by their JVM binary names: "[L", then the element class, then ";" for
     * object arrays. Class.forName does not accept source syntax such as Entry[].
     */
    static java.lang.Class entryArrayClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class lookupLocatorArrayClass;
    static java.lang.Class landlordClass;
    static java.lang.Class uuidClass;
    static java.lang.Class uuidArrayClass;
    static java.lang.Class destroyAdminClass;
    static java.lang.Class transactionParticipantClass;
    static java.lang.Class administrableClass;
    static java.lang.Class txnManagerClass;
    static java.lang.Class serviceProxyAccessorClass;
    static java.lang.Class stringClass;
    static java.lang.Class serverTransactionClass;
    static java.lang.Class listClass;
    /**
     * "[J" is the JVM binary name of long[]. Only the second parameter of renewAll uses it.
     */
    static java.lang.Class longArrayClass;
    
    static {
	// Runs once while the class initializes, before any constructor can run, so every $method_
	// field is set by the time a stub method reads it. getMethod finds public methods, including
	// inherited ones, and matches exact parameter types. long.class and int.class are the
	// primitive types, so a lookup written with Long.class would fail.
	try {
	    // On first use transactionManagerClass is null, so classForName loads the interface and
	    // stores it. The following lookups find the field non-null and reuse it, so abort 0 and 1,
	    // commit 9 and 10, create 13 and others share a single load.
	    $method_abort_0 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("abort", new java.lang.Class[] {long.class});
	    $method_abort_1 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("abort", new java.lang.Class[] {long.class, long.class});
	    // Passing objectClass as the only parameter type selects abort(Object) rather than
	    // abort(long). The overloads share a name and differ only in these type arrays, so the
	    // arrays are what tell them apart.
	    $method_abort_2 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("abort", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
	    $method_abort_3 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("abort", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), long.class});
	    $method_addLookupAttributes_4 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("addLookupAttributes", new java.lang.Class[] {entryArrayClass != null ? entryArrayClass : (entryArrayClass = classForName("[Lnet.jini.core.entry.Entry;"))});
	    $method_addLookupGroups_5 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("addLookupGroups", new java.lang.Class[] {stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))});
	    $method_addLookupLocators_6 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("addLookupLocators", new java.lang.Class[] {lookupLocatorArrayClass != null ? lookupLocatorArrayClass : (lookupLocatorArrayClass = classForName("[Lnet.jini.core.discovery.LookupLocator;"))});
	    $method_cancel_7 = (landlordClass != null ? landlordClass : (landlordClass = classForName("com.sun.jini.landlord.Landlord"))).getMethod("cancel", new java.lang.Class[] {uuidClass != null ? uuidClass : (uuidClass = classForName("net.jini.id.Uuid"))});
	    $method_cancelAll_8 = (landlordClass != null ? landlordClass : (landlordClass = classForName("com.sun.jini.landlord.Landlord"))).getMethod("cancelAll", new java.lang.Class[] {uuidArrayClass != null ? uuidArrayClass : (uuidArrayClass = classForName("[Lnet.jini.id.Uuid;"))});
	    $method_commit_9 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("commit", new java.lang.Class[] {long.class});
	    $method_commit_10 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("commit", new java.lang.Class[] {long.class, long.class});
	    $method_commit_11 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("commit", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
	    $method_commit_12 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("commit", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), long.class});
	    $method_create_13 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("create", new java.lang.Class[] {long.class});
	    $method_create_14 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("create", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), long.class});
	    // An empty parameter-type array selects the no-argument destroy.
	    $method_destroy_15 = (destroyAdminClass != null ? destroyAdminClass : (destroyAdminClass = classForName("com.sun.jini.admin.DestroyAdmin"))).getMethod("destroy", new java.lang.Class[] {});
	    $method_disJoin_16 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("disJoin", new java.lang.Class[] {long.class, transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant"))});
	    $method_getAdmin_17 = (administrableClass != null ? administrableClass : (administrableClass = classForName("net.jini.admin.Administrable"))).getMethod("getAdmin", new java.lang.Class[] {});
	    $method_getLocalProxy_18 = (txnManagerClass != null ? txnManagerClass : (txnManagerClass = classForName("com.sun.jini.mahalo.TxnManager"))).getMethod("getLocalProxy", new java.lang.Class[] {});
	    $method_getLookupAttributes_19 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("getLookupAttributes", new java.lang.Class[] {});
	    $method_getLookupGroups_20 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("getLookupGroups", new java.lang.Class[] {});
	    $method_getLookupLocators_21 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("getLookupLocators", new java.lang.Class[] {});
	    $method_getServiceProxy_22 = (serviceProxyAccessorClass != null ? serviceProxyAccessorClass : (serviceProxyAccessorClass = classForName("com.sun.jini.start.ServiceProxyAccessor"))).getMethod("getServiceProxy", new java.lang.Class[] {});
	    $method_getState_23 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("getState", new java.lang.Class[] {long.class});
	    $method_getState_24 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("getState", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
	    $method_getTransaction_25 = (txnManagerClass != null ? txnManagerClass : (txnManagerClass = classForName("com.sun.jini.mahalo.TxnManager"))).getMethod("getTransaction", new java.lang.Class[] {long.class});
	    $method_getTransactionManagerId_26 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("getTransactionManagerId", new java.lang.Class[] {});
	    $method_join_27 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("join", new java.lang.Class[] {long.class, transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class});
	    // The entries must follow the declared parameter order exactly: long,
	    // TransactionParticipant, long, int, String. Any other order makes getMethod throw
	    // NoSuchMethodException, which ends class initialization.
	    $method_join_28 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("join", new java.lang.Class[] {long.class, transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class, int.class, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
	    $method_join_29 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("join", new java.lang.Class[] {long.class, transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class, serverTransactionClass != null ? serverTransactionClass : (serverTransactionClass = classForName("net.jini.core.transaction.server.ServerTransaction"))});
	    $method_join_30 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("join", new java.lang.Class[] {long.class, transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class, serverTransactionClass != null ? serverTransactionClass : (serverTransactionClass = classForName("net.jini.core.transaction.server.ServerTransaction")), int.class, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
	    $method_join_31 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("join", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class});
	    $method_join_32 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("join", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class, int.class, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
	    $method_join_33 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("join", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class, serverTransactionClass != null ? serverTransactionClass : (serverTransactionClass = classForName("net.jini.core.transaction.server.ServerTransaction"))});
	    $method_join_34 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("join", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), transactionParticipantClass != null ? transactionParticipantClass : (transactionParticipantClass = classForName("net.jini.core.transaction.server.TransactionParticipant")), long.class, serverTransactionClass != null ? serverTransactionClass : (serverTransactionClass = classForName("net.jini.core.transaction.server.ServerTransaction")), int.class, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
	    $method_manager_35 = (txnManagerClass != null ? txnManagerClass : (txnManagerClass = classForName("com.sun.jini.mahalo.TxnManager"))).getMethod("manager", new java.lang.Class[] {});
	    // Both parameters use entryArrayClass. The second evaluation finds the field already set
	    // by the first and loads nothing more.
	    $method_modifyLookupAttributes_36 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("modifyLookupAttributes", new java.lang.Class[] {entryArrayClass != null ? entryArrayClass : (entryArrayClass = classForName("[Lnet.jini.core.entry.Entry;")), entryArrayClass != null ? entryArrayClass : (entryArrayClass = classForName("[Lnet.jini.core.entry.Entry;"))});
	    $method_needParticipantsJoin_37 = (transactionManagerClass != null ? transactionManagerClass : (transactionManagerClass = classForName("net.jini.core.transaction.server.TransactionManager"))).getMethod("needParticipantsJoin", new java.lang.Class[] {});
	    $method_prepare_38 = (extendedTransactionManagerClass != null ? extendedTransactionManagerClass : (extendedTransactionManagerClass = classForName("net.jini.core.transaction.server.ExtendedTransactionManager"))).getMethod("prepare", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))});
	    // java.util.List is loaded by name like the other parameter types. It is the only
	    // collection type among the parameters in this class.
	    $method_reenterPreparedExternalXid_39 = (txnManagerClass != null ? txnManagerClass : (txnManagerClass = classForName("com.sun.jini.mahalo.TxnManager"))).getMethod("reenterPreparedExternalXid", new java.lang.Class[] {objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), listClass != null ? listClass : (listClass = classForName("java.util.List"))});
	    $method_removeLookupGroups_40 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("removeLookupGroups", new java.lang.Class[] {stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))});
	    $method_removeLookupLocators_41 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("removeLookupLocators", new java.lang.Class[] {lookupLocatorArrayClass != null ? lookupLocatorArrayClass : (lookupLocatorArrayClass = classForName("[Lnet.jini.core.discovery.LookupLocator;"))});
	    $method_renew_42 = (landlordClass != null ? landlordClass : (landlordClass = classForName("com.sun.jini.landlord.Landlord"))).getMethod("renew", new java.lang.Class[] {uuidClass != null ? uuidClass : (uuidClass = classForName("net.jini.id.Uuid")), long.class});
	    // renewAll is the only lookup that needs a primitive array type, which it takes from
	    // longArrayClass.
	    $method_renewAll_43 = (landlordClass != null ? landlordClass : (landlordClass = classForName("com.sun.jini.landlord.Landlord"))).getMethod("renewAll", new java.lang.Class[] {uuidArrayClass != null ? uuidArrayClass : (uuidArrayClass = classForName("[Lnet.jini.id.Uuid;")), longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[J"))});
	    $method_setLookupGroups_44 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("setLookupGroups", new java.lang.Class[] {stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;"))});
	    $method_setLookupLocators_45 = (joinAdminClass != null ? joinAdminClass : (joinAdminClass = classForName("net.jini.admin.JoinAdmin"))).getMethod("setLookupLocators", new java.lang.Class[] {lookupLocatorArrayClass != null ? lookupLocatorArrayClass : (lookupLocatorArrayClass = classForName("[Lnet.jini.core.discovery.LookupLocator;"))});
	} catch (java.lang.NoSuchMethodException $e) {
	    // Any signature absent from its interface ends up here. NoSuchMethodError is an Error, so
	    // it leaves class initialization unwrapped, and later attempts to use the class fail with
	    // NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }

    // constructors
    public TxnManagerImpl_Stub(java.rmi.server.RemoteRef ref) {
	// Hands the reference to RemoteStub, which keeps it in the inherited protected field ref.
	// Every remote method below calls invoke on that field.
	super(ref);
    }

    // methods from remote interfaces

    // implementation of abort(long)
    public void abort(long $param_long_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotAbortException, net.jini.core.transaction.UnknownTransactionException
    {
	// The catch chain rethrows unchecked exceptions, RemoteException and the two declared
	// transaction exceptions unchanged. These clauses must stay ahead of the final catch of
	// Exception, because Java rejects a subclass clause placed after its superclass as
	// unreachable.
	try {
	    // The long id is boxed into a Long so it fits the Object array that invoke takes. For
	    // example, abort(42) sends { Long 42 }. The trailing long is this operation's fixed key
	    // and stays paired with $method_abort_0.
	    this.ref.invoke(this, $method_abort_0, new java.lang.Object[] {new java.lang.Long($param_long_1)}, 1764149451194808690L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotAbortException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    // Any other checked exception is wrapped here, for example one the remote side declares
	    // but this signature does not. java.rmi.UnexpectedException extends RemoteException, so
	    // callers still only see the exceptions abort(long) declares.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of abort(long, long)
    public void abort(long $param_long_1, long $param_long_2)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotAbortException, net.jini.core.transaction.TimeoutExpiredException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // Both longs are boxed and placed in parameter order, the first argument then the second.
	    // The array must follow the order of the Method's parameters, so swapping the entries
	    // would send each value in the other's position.
	    this.ref.invoke(this, $method_abort_1, new java.lang.Object[] {new java.lang.Long($param_long_1), new java.lang.Long($param_long_2)}, -3833553901575764135L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotAbortException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.TimeoutExpiredException $e) {
	    // TimeoutExpiredException passes through only in this method, abort(Object, long),
	    // commit(long, long) and commit(Object, long).
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of abort(Object)
    public void abort(java.lang.Object $param_Object_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotAbortException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // The Object key is sent without boxing. A caller holding a Long reaches this overload
	    // rather than abort(long), because Java overload resolution tries subtyping before
	    // unboxing.
	    this.ref.invoke(this, $method_abort_2, new java.lang.Object[] {$param_Object_1}, 2743698353628963324L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotAbortException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of abort(Object, long)
    public void abort(java.lang.Object $param_Object_1, long $param_long_2)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotAbortException, net.jini.core.transaction.TimeoutExpiredException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // Only the trailing long is boxed; the key goes in as given. It is marshalled like any RMI
	    // argument, so a value that cannot be marshalled comes back from invoke as a
	    // RemoteException.
	    this.ref.invoke(this, $method_abort_3, new java.lang.Object[] {$param_Object_1, new java.lang.Long($param_long_2)}, 4059693733405695564L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotAbortException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.TimeoutExpiredException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of addLookupAttributes(Entry[])
    public void addLookupAttributes(net.jini.core.entry.Entry[] $param_arrayOf_Entry_1)
	throws java.rmi.RemoteException
    {
	try {
	    // A String or Entry array is itself an Object array, so wrapping it in a new Object array
	    // keeps it as one argument for this one-parameter Method. Passing the Entry array directly
	    // would present each entry as a separate parameter.
	    this.ref.invoke(this, $method_addLookupAttributes_4, new java.lang.Object[] {$param_arrayOf_Entry_1}, 495230068873959748L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    // These JoinAdmin calls declare only RemoteException, so RuntimeException and
	    // RemoteException are the only types passed through; anything else is wrapped.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of addLookupGroups(String[])
    public void addLookupGroups(java.lang.String[] $param_arrayOf_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The group array is wrapped as a single element for the same reason as the Entry array
	    // above. A null array travels as one null argument.
	    this.ref.invoke(this, $method_addLookupGroups_5, new java.lang.Object[] {$param_arrayOf_String_1}, -8033838016655335476L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of addLookupLocators(LookupLocator[])
    public void addLookupLocators(net.jini.core.discovery.LookupLocator[] $param_arrayOf_LookupLocator_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The locator array is wrapped the same way, so one element carries the whole
	    // LookupLocator array.
	    this.ref.invoke(this, $method_addLookupLocators_6, new java.lang.Object[] {$param_arrayOf_LookupLocator_1}, 5285081001827630511L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of cancel(Uuid)
    public void cancel(net.jini.id.Uuid $param_Uuid_1)
	throws java.rmi.RemoteException, net.jini.core.lease.UnknownLeaseException
    {
	try {
	    // Only the Uuid is sent. The reply is discarded, and UnknownLeaseException from the remote
	    // side is passed through unchanged.
	    this.ref.invoke(this, $method_cancel_7, new java.lang.Object[] {$param_Uuid_1}, 1752118737793528881L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.lease.UnknownLeaseException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of cancelAll(Uuid[])
    public java.util.Map cancelAll(net.jini.id.Uuid[] $param_arrayOf_Uuid_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The reply is cast to Map with no prior check. A reply of another type raises
	    // ClassCastException inside the try, and the RuntimeException clause rethrows it
	    // unchanged. A null reply casts to null and is returned as is.
	    java.lang.Object $result = this.ref.invoke(this, $method_cancelAll_8, new java.lang.Object[] {$param_arrayOf_Uuid_1}, -5055721635487881363L);
	    return ((java.util.Map) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }
    
    // class initialization helper
    static java.lang.Class classForName(String className)
    {
	try {
	    // Class.forName with one argument uses the class loader of this stub class and initializes
	    // the class it loads.
	    return java.lang.Class.forName(className);
	} catch (java.lang.ClassNotFoundException ex) {
	    // A static initializer cannot throw a checked exception, so ClassNotFoundException becomes
	    // NoClassDefFoundError carrying only its message. The initializer catches only
	    // NoSuchMethodException, so this error escapes it and stops the stub class from
	    // initializing.
	    throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
    }

    // implementation of commit(long)
    public void commit(long $param_long_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotCommitException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // Same shape as abort(long), except that CannotCommitException passes through where abort
	    // passes CannotAbortException. The result of invoke is ignored because commit returns
	    // void.
	    this.ref.invoke(this, $method_commit_9, new java.lang.Object[] {new java.lang.Long($param_long_1)}, -2215226392844126238L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotCommitException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of commit(long, long)
    public void commit(long $param_long_1, long $param_long_2)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotCommitException, net.jini.core.transaction.TimeoutExpiredException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // The id and the second long are boxed in declared order, then sent with $method_commit_10
	    // and its own fixed key.
	    this.ref.invoke(this, $method_commit_10, new java.lang.Object[] {new java.lang.Long($param_long_1), new java.lang.Long($param_long_2)}, -4373221543438004218L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotCommitException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.TimeoutExpiredException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of commit(Object)
    public void commit(java.lang.Object $param_Object_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotCommitException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // The Object key goes in unboxed, and the ExtendedTransactionManager form of commit is
	    // chosen by $method_commit_11.
	    this.ref.invoke(this, $method_commit_11, new java.lang.Object[] {$param_Object_1}, -7196044038872780999L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotCommitException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of commit(Object, long)
    public void commit(java.lang.Object $param_Object_1, long $param_long_2)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotCommitException, net.jini.core.transaction.TimeoutExpiredException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // The key goes in unchanged and only the trailing long is boxed. Four exception types pass
	    // through here, the same set as abort(Object, long) but with CannotCommitException in
	    // place of CannotAbortException.
	    this.ref.invoke(this, $method_commit_12, new java.lang.Object[] {$param_Object_1, new java.lang.Long($param_long_2)}, 6836125130113888201L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotCommitException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.TimeoutExpiredException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of create(long)
    public net.jini.core.transaction.server.TransactionManager.Created create(long $param_long_1)
	throws java.rmi.RemoteException, net.jini.core.lease.LeaseDeniedException
    {
	try {
	    // The long is boxed before sending, and the reply is cast to the nested type
	    // TransactionManager.Created. LeaseDeniedException is the only declared exception besides
	    // RemoteException.
	    java.lang.Object $result = this.ref.invoke(this, $method_create_13, new java.lang.Object[] {new java.lang.Long($param_long_1)}, 3841613315814989163L);
	    return ((net.jini.core.transaction.server.TransactionManager.Created) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.lease.LeaseDeniedException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of create(Object, long)
    public net.jini.core.transaction.server.TransactionManager.Created create(java.lang.Object $param_Object_1, long $param_long_2)
	throws java.rmi.RemoteException, net.jini.core.lease.LeaseDeniedException
    {
	try {
	    // The key and the boxed long are sent in declared order, and the reply is cast to the same
	    // Created type as create(long).
	    java.lang.Object $result = this.ref.invoke(this, $method_create_14, new java.lang.Object[] {$param_Object_1, new java.lang.Long($param_long_2)}, -8303097359231754231L);
	    return ((net.jini.core.transaction.server.TransactionManager.Created) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.lease.LeaseDeniedException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of destroy()
    public void destroy()
	throws java.rmi.RemoteException
    {
	try {
	    // destroy takes no parameters, so null stands in for the argument array. getAdmin,
	    // getLocalProxy, the three getLookup calls, getServiceProxy, getTransactionManagerId,
	    // manager and needParticipantsJoin do the same.
	    this.ref.invoke(this, $method_destroy_15, null, 6818594404755407126L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of disJoin(long, TransactionParticipant)
    public boolean disJoin(long $param_long_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2)
	throws java.rmi.RemoteException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    java.lang.Object $result = this.ref.invoke(this, $method_disJoin_16, new java.lang.Object[] {new java.lang.Long($param_long_1), $param_TransactionParticipant_2}, -5758352000570029993L);
	    // The reply arrives as an Object, is cast to Boolean and then unboxed. A Boolean.TRUE
	    // reply, for example, returns true.
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getAdmin()
    public java.lang.Object getAdmin()
	throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = this.ref.invoke(this, $method_getAdmin_17, null, -3932229466367774995L);
	    // The cast to Object has no effect; the admin reply is returned exactly as received.
	    return ((java.lang.Object) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getLocalProxy()
    public TransactionManager getLocalProxy()
	throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = this.ref.invoke(this, $method_getLocalProxy_18, null, -1838511519145261563L);
	    // The reply is cast to the imported net.jini.core.transaction.server.TransactionManager
	    // interface.
	    return ((TransactionManager) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getLookupAttributes()
    public net.jini.core.entry.Entry[] getLookupAttributes()
	throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = this.ref.invoke(this, $method_getLookupAttributes_19, null, -3066153955492126058L);
	    // An array cast checks the runtime array type, not the elements. A reply that is an Object
	    // array holding Entry values would still fail here with ClassCastException.
	    return ((net.jini.core.entry.Entry[]) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getLookupGroups()
    public java.lang.String[] getLookupGroups()
	throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = this.ref.invoke(this, $method_getLookupGroups_20, null, 251476207564230156L);
	    // The same array-type check applies: the reply must be a real String array.
	    return ((java.lang.String[]) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getLookupLocators()
    public net.jini.core.discovery.LookupLocator[] getLookupLocators()
	throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = this.ref.invoke(this, $method_getLookupLocators_21, null, -34252160162550728L);
	    // The reply must be a real LookupLocator array for this cast to succeed.
	    return ((net.jini.core.discovery.LookupLocator[]) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getServiceProxy()
    public java.lang.Object getServiceProxy()
	throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = this.ref.invoke(this, $method_getServiceProxy_22, null, 4500169069588361314L);
	    // The proxy comes back as a plain Object without any narrowing cast.
	    return ((java.lang.Object) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getState(long)
    public int getState(long $param_long_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // The boxed id goes out and an Integer comes back, which is unboxed. An Integer reply of
	    // 3, for example, returns 3.
	    java.lang.Object $result = this.ref.invoke(this, $method_getState_23, new java.lang.Object[] {new java.lang.Long($param_long_1)}, -6430682351496873983L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getState(Object)
    public int getState(java.lang.Object $param_Object_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // Same as getState(long), but the Object key is sent unboxed and $method_getState_24
	    // selects the ExtendedTransactionManager form.
	    java.lang.Object $result = this.ref.invoke(this, $method_getState_24, new java.lang.Object[] {$param_Object_1}, -7269794822345915658L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getTransaction(long)
    public net.jini.core.transaction.Transaction getTransaction(long $param_long_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // The boxed id is sent and the reply is cast to net.jini.core.transaction.Transaction.
	    // UnknownTransactionException passes through unchanged.
	    java.lang.Object $result = this.ref.invoke(this, $method_getTransaction_25, new java.lang.Object[] {new java.lang.Long($param_long_1)}, -5586347560366006663L);
	    return ((net.jini.core.transaction.Transaction) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of getTransactionManagerId()
    public net.jini.id.Uuid getTransactionManagerId()
	throws java.rmi.RemoteException
    {
	try {
	    // The reply is cast to net.jini.id.Uuid.
	    java.lang.Object $result = this.ref.invoke(this, $method_getTransactionManagerId_26, null, -8273651343482279868L);
	    return ((net.jini.id.Uuid) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(long, TransactionParticipant, long)
    public void join(long $param_long_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // Both longs are boxed and the participant is passed as given, in declared order.
	    // CannotJoinException, UnknownTransactionException and CrashCountException pass through,
	    // and all eight join overloads share this set.
	    this.ref.invoke(this, $method_join_27, new java.lang.Object[] {new java.lang.Long($param_long_1), $param_TransactionParticipant_2, new java.lang.Long($param_long_3)}, 5393409401484881479L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(long, TransactionParticipant, long, int, String)
    public void join(long $param_long_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3, int $param_int_4, java.lang.String $param_String_5)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // The int is boxed into an Integer. The five array positions follow the declared order:
	    // long, participant, long, int, String.
	    this.ref.invoke(this, $method_join_28, new java.lang.Object[] {new java.lang.Long($param_long_1), $param_TransactionParticipant_2, new java.lang.Long($param_long_3), new java.lang.Integer($param_int_4), $param_String_5}, 699844385139461286L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(long, TransactionParticipant, long, ServerTransaction)
    public void join(long $param_long_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3, net.jini.core.transaction.server.ServerTransaction $param_ServerTransaction_4)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // The ServerTransaction is sent as given in the fourth position, after the two boxed
	    // longs.
	    this.ref.invoke(this, $method_join_29, new java.lang.Object[] {new java.lang.Long($param_long_1), $param_TransactionParticipant_2, new java.lang.Long($param_long_3), $param_ServerTransaction_4}, -5594733065302556099L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(long, TransactionParticipant, long, ServerTransaction, int, String, Object)
    public void join(long $param_long_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3, net.jini.core.transaction.server.ServerTransaction $param_ServerTransaction_4, int $param_int_5, java.lang.String $param_String_6, java.lang.Object $param_Object_7)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // This is the widest long-id join. Its seven entries are boxed long, participant, boxed
	    // long, ServerTransaction, boxed int, String and Object, in that order.
	    this.ref.invoke(this, $method_join_30, new java.lang.Object[] {new java.lang.Long($param_long_1), $param_TransactionParticipant_2, new java.lang.Long($param_long_3), $param_ServerTransaction_4, new java.lang.Integer($param_int_5), $param_String_6, $param_Object_7}, -3338229480998370596L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(Object, TransactionParticipant, long)
    public void join(java.lang.Object $param_Object_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // This is the Object-key counterpart of join(long, TransactionParticipant, long). Only the
	    // third argument needs boxing.
	    this.ref.invoke(this, $method_join_31, new java.lang.Object[] {$param_Object_1, $param_TransactionParticipant_2, new java.lang.Long($param_long_3)}, -6877019927271921391L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(Object, TransactionParticipant, long, int, String)
    public void join(java.lang.Object $param_Object_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3, int $param_int_4, java.lang.String $param_String_5)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // The key and the String are sent as given, while the long and the int are boxed.
	    this.ref.invoke(this, $method_join_32, new java.lang.Object[] {$param_Object_1, $param_TransactionParticipant_2, new java.lang.Long($param_long_3), new java.lang.Integer($param_int_4), $param_String_5}, 8197379506011561992L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(Object, TransactionParticipant, long, ServerTransaction)
    public void join(java.lang.Object $param_Object_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3, net.jini.core.transaction.server.ServerTransaction $param_ServerTransaction_4)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // Only the long is boxed. The key, participant and ServerTransaction are sent as given.
	    this.ref.invoke(this, $method_join_33, new java.lang.Object[] {$param_Object_1, $param_TransactionParticipant_2, new java.lang.Long($param_long_3), $param_ServerTransaction_4}, 7201929282046945953L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of join(Object, TransactionParticipant, long, ServerTransaction, int, String, Object)
    public void join(java.lang.Object $param_Object_1, net.jini.core.transaction.server.TransactionParticipant $param_TransactionParticipant_2, long $param_long_3, net.jini.core.transaction.server.ServerTransaction $param_ServerTransaction_4, int $param_int_5, java.lang.String $param_String_6, java.lang.Object $param_Object_7)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotJoinException, net.jini.core.transaction.UnknownTransactionException, net.jini.core.transaction.server.CrashCountException
    {
	try {
	    // This is the widest Object-key join. The key is sent as given, and the long and int are
	    // boxed at positions 2 and 4.
	    this.ref.invoke(this, $method_join_34, new java.lang.Object[] {$param_Object_1, $param_TransactionParticipant_2, new java.lang.Long($param_long_3), $param_ServerTransaction_4, new java.lang.Integer($param_int_5), $param_String_6, $param_Object_7}, 3416927166415620883L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotJoinException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.server.CrashCountException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of manager()
    public TransactionManager manager()
	throws java.rmi.RemoteException
    {
	try {
	    // The reply is cast to TransactionManager, the same type getLocalProxy returns.
	    java.lang.Object $result = this.ref.invoke(this, $method_manager_35, null, -8217753755077189027L);
	    return ((TransactionManager) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of modifyLookupAttributes(Entry[], Entry[])
    public void modifyLookupAttributes(net.jini.core.entry.Entry[] $param_arrayOf_Entry_1, net.jini.core.entry.Entry[] $param_arrayOf_Entry_2)
	throws java.rmi.RemoteException
    {
	try {
	    // The two Entry arrays become two separate elements of the argument array, in declared
	    // order.
	    this.ref.invoke(this, $method_modifyLookupAttributes_36, new java.lang.Object[] {$param_arrayOf_Entry_1, $param_arrayOf_Entry_2}, 2468085044107373363L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of needParticipantsJoin()
    public boolean needParticipantsJoin()
	throws java.rmi.RemoteException
    {
	try {
	    // The Boolean reply is unboxed the same way as in disJoin.
	    java.lang.Object $result = this.ref.invoke(this, $method_needParticipantsJoin_37, null, -2690722853262808391L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of prepare(Object)
    public int prepare(java.lang.Object $param_Object_1)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotCommitException, net.jini.core.transaction.UnknownTransactionException
    {
	try {
	    // The Integer reply is unboxed to the int result. CannotCommitException passes through
	    // along with UnknownTransactionException.
	    java.lang.Object $result = this.ref.invoke(this, $method_prepare_38, new java.lang.Object[] {$param_Object_1}, 2568887206271829667L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotCommitException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.UnknownTransactionException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of reenterPreparedExternalXid(Object, List)
    public void reenterPreparedExternalXid(java.lang.Object $param_Object_1, java.util.List $param_List_2)
	throws java.rmi.RemoteException, net.jini.core.transaction.CannotCommitException
    {
	try {
	    // The key and the List are sent as two arguments. CannotCommitException is the only
	    // declared exception besides RemoteException.
	    this.ref.invoke(this, $method_reenterPreparedExternalXid_39, new java.lang.Object[] {$param_Object_1, $param_List_2}, 5020928105801706714L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.transaction.CannotCommitException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of removeLookupGroups(String[])
    public void removeLookupGroups(java.lang.String[] $param_arrayOf_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The group array is wrapped as a single argument, like the other JoinAdmin array calls.
	    this.ref.invoke(this, $method_removeLookupGroups_40, new java.lang.Object[] {$param_arrayOf_String_1}, 838483172169936249L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of removeLookupLocators(LookupLocator[])
    public void removeLookupLocators(net.jini.core.discovery.LookupLocator[] $param_arrayOf_LookupLocator_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The locator array is wrapped as one argument for the one-parameter Method.
	    this.ref.invoke(this, $method_removeLookupLocators_41, new java.lang.Object[] {$param_arrayOf_LookupLocator_1}, -4444041175166262018L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of renew(Uuid, long)
    public long renew(net.jini.id.Uuid $param_Uuid_1, long $param_long_2)
	throws java.rmi.RemoteException, net.jini.core.lease.LeaseDeniedException, net.jini.core.lease.UnknownLeaseException
    {
	try {
	    // The Uuid and the boxed long are sent in order, and the Long reply is unboxed. Both
	    // LeaseDeniedException and UnknownLeaseException pass through.
	    java.lang.Object $result = this.ref.invoke(this, $method_renew_42, new java.lang.Object[] {$param_Uuid_1, new java.lang.Long($param_long_2)}, -416504253083083476L);
	    return ((java.lang.Long) $result).longValue();
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (net.jini.core.lease.LeaseDeniedException $e) {
	    throw $e;
	} catch (net.jini.core.lease.UnknownLeaseException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of renewAll(Uuid[], long[])
    public com.sun.jini.landlord.Landlord.RenewResults renewAll(net.jini.id.Uuid[] $param_arrayOf_Uuid_1, long[] $param_arrayOf_long_2)
	throws java.rmi.RemoteException
    {
	try {
	    // The long array is a single Object but not an Object array, and it is sent as the second
	    // element beside the Uuid array. The reply is cast to Landlord.RenewResults.
	    java.lang.Object $result = this.ref.invoke(this, $method_renewAll_43, new java.lang.Object[] {$param_arrayOf_Uuid_1, $param_arrayOf_long_2}, -6929422243404475499L);
	    return ((com.sun.jini.landlord.Landlord.RenewResults) $result);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of setLookupGroups(String[])
    public void setLookupGroups(java.lang.String[] $param_arrayOf_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Sends the group array as one argument; the reply is ignored because the method returns
	    // void.
	    this.ref.invoke(this, $method_setLookupGroups_44, new java.lang.Object[] {$param_arrayOf_String_1}, 4773486190817653271L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }

    // implementation of setLookupLocators(LookupLocator[])
    public void setLookupLocators(net.jini.core.discovery.LookupLocator[] $param_arrayOf_LookupLocator_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Sends the locator array as one argument. Like the other void admin calls, it wraps any
	    // exception other than RuntimeException or RemoteException.
	    this.ref.invoke(this, $method_setLookupLocators_45, new java.lang.Object[] {$param_arrayOf_LookupLocator_1}, -435475758538673208L);
	} catch (java.lang.RuntimeException $e) {
	    throw $e;
	} catch (java.rmi.RemoteException $e) {
	    throw $e;
	} catch (java.lang.Exception $e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
	}
    }
}
