package cn.pririrex.www.entities;

/**
 * Envelope of the pay server's replies around a model of type T.
 */
public class BaseDataModel<T> {
    private T model;

    public T getModel() {
        return model;
    }
}
